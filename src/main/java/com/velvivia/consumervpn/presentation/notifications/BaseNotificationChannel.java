/*
 * Registers a low-importance notification channel, with badges turned off, whose id and name come
 * from the subclass; the manager is checked non-null on construction.
 */
package com.velvivia.consumervpn.presentation.notifications;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNotificationChannel {

	private final NotificationManager notificationManager;

	public BaseNotificationChannel(NotificationManager notificationManager) {
		Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
		this.notificationManager = notificationManager;
	}

	public abstract String getChannelId();

	public abstract String getChannelName();

	/**
	 * NotificationChannel exists only from API 26, so callers must check the platform version
	 * before calling createChannel.
	 */
	@TargetApi(Build.VERSION_CODES.O)
	public final void createChannel() {
		NotificationChannel channel = new NotificationChannel(getChannelId(), getChannelName(),
			NotificationManager.IMPORTANCE_LOW);
		channel.setShowBadge(false);
		notificationManager.createNotificationChannel(channel);
	}

}
