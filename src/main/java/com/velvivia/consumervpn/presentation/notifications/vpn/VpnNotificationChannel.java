/*
 * Concrete notification channel with a fixed id string and the caller's title as its visible name;
 * the channel itself is created by the base class.
 */
package com.velvivia.consumervpn.presentation.notifications.vpn;

import android.app.NotificationManager;

import com.velvivia.consumervpn.presentation.notifications.BaseNotificationChannel;

import kotlin.jvm.internal.Intrinsics;

public final class VpnNotificationChannel extends BaseNotificationChannel {

	private final String title;
	private final String channelId;

	public VpnNotificationChannel(String title, NotificationManager notificationManager) {
		super(notificationManager);
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");

		this.title = title;
		// The id is constant, so every instance targets the same channel whatever its title.
		this.channelId ="VpnNotificationChannel";
	}

	@Override
	public String getChannelId() {
		return this.channelId;
	}

	@Override
	public String getChannelName() {
		return this.title;
	}
}
