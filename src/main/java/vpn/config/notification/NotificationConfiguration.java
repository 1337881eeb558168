/*
 * Entry point for an immutable, parcelable pairing of a notification and its id: newBuilder
 * returns the package's concrete builder, and both setters must be called before build.
 */
package vpn.config.notification;

import android.app.Notification;
import android.os.Parcelable;

public abstract class NotificationConfiguration implements NotificationInfo, Parcelable {
   public static NotificationConfigurationBuilder newBuilder() {
      return new NotificationConfigurationBase.NotificationBuilder();
   }

   public static abstract class NotificationConfigurationBuilder {
      public abstract NotificationConfiguration build();

      public abstract NotificationConfigurationBuilder setNotification(Notification notification);

      public abstract NotificationConfigurationBuilder setNotificationId(int notificationId);
   }
}
