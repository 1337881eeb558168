/*
 * Builds a dismissable notice that the VPN permission was revoked, posted on a channel id supplied
 * by the caller. Unlike the status notification it is not ongoing, cancels itself when tapped and
 * carries no content intent, title or actions, only the revoked-permission text. Its fixed id
 * differs from the status notification's, so the two never share an id.
 */
package com.velvivia.consumervpn.presentation.notifications.vpn;

import android.app.Notification;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.vpnelf.vpnclient.android.R;
import com.velvivia.consumervpn.presentation.notifications.NotificationSpec;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRevokedNotification implements NotificationSpec {
	private final Context context;
	private final String notificationChannel;

	private final int notificationId;

	public PermissionRevokedNotification(Context context, String notificationChannel) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(notificationChannel, "notificationChannel");
		this.context = context;
		this.notificationChannel = notificationChannel;

		// The id is the same for every instance, so repeated revoked notices share one id.
		this.notificationId = 9933;
	}

	@Override
	public int getNotificationId() {
		return this.notificationId;
	}

	@Override
	public Notification getNotification() {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationChannel)
                .setOngoing(false)
                .setColor(Color.WHITE)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentText(context.getText(R.string.notification_vpn_permission_revoked));
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification));
        builder.setAutoCancel(true);
        // Sound or vibration is kept to the first post if a notification with the same id is
        // posted again.
        builder.setOnlyAlertOnce(true);

        // The event category is applied only from API 21 up; older devices get the notification
        // without a category.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setCategory(NotificationCompat.CATEGORY_EVENT);
        }
		Notification notification = builder.build();
		Intrinsics.checkNotNullExpressionValue(notification, "NotificationCompat.Build\u2026                }.build()");
		return notification;
	}
}
