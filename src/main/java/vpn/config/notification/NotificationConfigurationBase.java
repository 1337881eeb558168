/*
 * Holds the shared immutable state and value semantics for notification configurations, and hosts
 * the builder that newBuilder returns. The builder collects an id and a notification, checks that
 * both were supplied, and produces the parcelable subclass. Equality and hashing use both fields.
 */
package vpn.config.notification;

import android.app.Notification;

abstract class NotificationConfigurationBase extends NotificationConfiguration {
   private final int notificationId;
   private final Notification notification;

   NotificationConfigurationBase(int notificationId, Notification notification) {
      this.notificationId = notificationId;
      // Rejecting null here lets equals, hashCode and toString use the notification without
      // further checks.
      if (notification == null) {
         throw new NullPointerException("Null notification");
      }
      this.notification = notification;
   }

   @Override
   public int getNotificationId() {
      return notificationId;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      // Matches any NotificationConfiguration, not only this subclass, comparing id and
      // notification through the interface getters.
      if (o instanceof NotificationConfiguration) {
         final NotificationInfo other = (NotificationConfiguration) o;
         return notificationId == other.getNotificationId() && notification.equals(other.getNotification());
      }
      return false;
   }

   @Override
   public Notification getNotification() {
      return notification;
   }

   @Override
   public int hashCode() {
      // XORs the id with 1000003, multiplies by 1000003 with int wraparound, then XORs in the
      // notification's hash; for id 1 the first step gives 1000002.
      return (notificationId ^ 1000003) * 1000003 ^ notification.hashCode();
   }

   @Override
   public String toString() {
      return "NotificationConfiguration{notificationId=" + notificationId + ", notification=" + notification + "}";
   }

   static final class NotificationBuilder extends NotificationConfigurationBuilder {
      /**
       * Boxed so that null means never set, which lets build tell an unset id from a real id of 0.
       */
      private Integer notificationId;
      private Notification notification;

      @Override
      public NotificationConfigurationBuilder setNotificationId(int notificationId) {
         this.notificationId = notificationId;
         return this;
      }

      @Override
      public NotificationConfigurationBuilder setNotification(Notification notification) {
         if (notification == null) {
            throw new NullPointerException("Null notification");
         }
         this.notification = notification;
         return this;
      }

      @Override
      public NotificationConfiguration build() {
         String missing = "";
         // Collects every missing name before failing; with nothing set the message reads "Missing
         // required properties: notificationId notification".
         if (notificationId == null) {
            missing = missing + " notificationId";
         }
         if (notification == null) {
            missing = missing + " notification";
         }
         if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
         }
         return new ParcelableNotificationConfiguration(notificationId, notification);
      }
   }
}
