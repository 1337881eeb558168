package vpn.config.notification;

import android.app.Notification;
import android.os.Parcelable;

/**
 * Encapsulates a notification and its id.
 */
public interface NotificationInfo extends Parcelable {
   /**
    * Implementations compare on both values, so each pair must stay stable.
    */
   int getNotificationId();
   Notification getNotification();
}
