/*
 * Pairs a built notification with the integer id that identifies it.
 */
package com.velvivia.consumervpn.presentation.notifications;

import android.app.Notification;

public interface NotificationSpec {

    int getNotificationId();

	Notification getNotification();
}
