/*
 * Concrete notification configuration that can be written to a Parcel: writeToParcel stores the id
 * and then the notification, and CREATOR reads them back in that same order to rebuild an equal
 * instance.
 */
package vpn.config.notification;

import android.app.Notification;
import android.os.Parcel;

final class ParcelableNotificationConfiguration extends NotificationConfigurationBase {
   public static final Creator<ParcelableNotificationConfiguration> CREATOR =
      new Creator<ParcelableNotificationConfiguration>() {
         @Override
         public ParcelableNotificationConfiguration createFromParcel(Parcel source) {
            // Read order must match writeToParcel; a parcelled null notification makes the super
            // constructor throw NullPointerException.
            return new ParcelableNotificationConfiguration(
               source.readInt(), (Notification) source.readParcelable(Notification.class.getClassLoader()));
         }

         @Override
         public ParcelableNotificationConfiguration[] newArray(int size) {
            return new ParcelableNotificationConfiguration[size];
         }
      };

   ParcelableNotificationConfiguration(int notificationId, Notification notification) {
      super(notificationId, notification);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(getNotificationId());
      dest.writeParcelable(getNotification(), flags);
   }
}
