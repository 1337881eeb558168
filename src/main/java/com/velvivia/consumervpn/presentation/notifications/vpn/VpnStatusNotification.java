/*
 * Describes the persistent VPN status notification that the factory creates for both connecting
 * and connected states. getNotification builds a fresh Notification on each call from the stored
 * title, timestamp flag and recommendation flag, wiring a tap to open HomeActivity and a
 * Disconnect action that broadcasts to VpnReceiver. Every instance carries the same id, so a
 * connected notice and a connecting notice share one id. Constructor arguments are checked for
 * null through Kotlin's Intrinsics, which throws on a null context, channel or title.
 */
package com.velvivia.consumervpn.presentation.notifications.vpn;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.vpnelf.vpnclient.android.R;
import com.velvivia.consumervpn.data.receivers.VpnReceiver;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.notifications.NotificationSpec;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class VpnStatusNotification implements NotificationSpec {
    private final Context context;
    private final String notificationChannel;
    private final boolean showTimestamp;
    private final String title;
    private final boolean isRecommendation;
    /**
     * Fixed at 3399 for every instance, distinct from the id used by the revoked-permission
     * notice.
     */
    private final int notificationId;

    public VpnStatusNotification(Context context, String notificationChannel, String title,
                          boolean showTimestamp,
                          boolean isRecommendation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationChannel, "notificationChannel");
        Intrinsics.checkNotNullParameter(title, "title");
        this.context = context;
        this.notificationChannel = notificationChannel;
        this.title = title;
        this.showTimestamp = showTimestamp;
        this.isRecommendation = isRecommendation;
        this.notificationId = 3399;
    }

    /**
     * An explicit broadcast to VpnReceiver, told apart only by its action string; with request
     * code 0 and FLAG_UPDATE_CURRENT, every call resolves to the same PendingIntent and updates it
     * in place rather than creating a new one.
     */
    private PendingIntent createDisconnectIntent() {
        Intent disconnectIntent = new Intent(context, VpnReceiver.class);
        disconnectIntent.setAction("com.velvivia.consumervpn.presentation.ACTION_DISCONNECT");
        PendingIntent disconnectPendingIntent =
                PendingIntent.getBroadcast(context, 0, disconnectIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(disconnectPendingIntent,
                "PendingIntent.getBroadca\u2026tent.FLAG_UPDATE_CURRENT)");
        return disconnectPendingIntent;
    }

    private PendingIntent createLaunchIntent() {
        // MAIN plus LAUNCHER gives the intent the same shape a launcher uses to open the app,
        // aimed at HomeActivity.
        Intent launchIntent = new Intent(context, HomeActivity.class);
        launchIntent.setAction(Intent.ACTION_MAIN);
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Request code 0 with FLAG_UPDATE_CURRENT again means repeated builds reuse one activity
        // PendingIntent.
        PendingIntent launchPendingIntent =
                PendingIntent.getActivity(context, 0, launchIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(launchPendingIntent,
                "PendingIntent.getActivit\u2026tent.FLAG_UPDATE_CURRENT)");
        return launchPendingIntent;
    }

    

    @Override
    public int getNotificationId() {
        return this.notificationId;
    }

    @Override
    public Notification getNotification() {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                notificationChannel)
                .setUsesChronometer(false)
                .setOngoing(true)
                .setColor(Color.WHITE)
                .setSmallIcon(R.drawable.ic_notification);

        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification));
        builder.setContentIntent(createLaunchIntent());
        // Local only keeps the notification from being bridged to other devices such as wearables.
        builder.setLocalOnly(true);
        builder.setAutoCancel(false);
        builder.setOnlyAlertOnce(true);
        // Icon 0 gives the Disconnect action no icon of its own.
        builder.addAction(0,
                context.getString(R.string.notification_vpn_action_disconnect),
                createDisconnectIntent());
        builder.setContentTitle(this.title);
        builder.setShowWhen(showTimestamp);
        // With showTimestamp false the when value is 0 and hidden; with it true it is the build
        // time in epoch milliseconds, so each rebuild moves the shown time forward.
        builder.setWhen(showTimestamp ? new Date().getTime() : 0);

        // The category is set only from API 26 up: the recommendation flag selects
        // CATEGORY_RECOMMENDATION, otherwise CATEGORY_SERVICE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setCategory(isRecommendation ? NotificationCompat.CATEGORY_RECOMMENDATION : NotificationCompat.CATEGORY_SERVICE);
        }

        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification,
                "NotificationCompat.Build\u2026  }\n            }.build()");
        return notification;
    }
}
