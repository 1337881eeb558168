/*
 * Turns VPN states into notification specs that all use the channel id read from the injected
 * channel. Connecting and connected each produce a VpnStatusNotification that differs only in
 * title and whether a timestamp is shown, with the recommendation flag read from
 * ConnectionPreferences on each call. A revoked permission produces a
 * PermissionRevokedNotification instead.
 */
package com.velvivia.consumervpn.presentation.notifications.vpn;

import android.content.Context;

import com.vpnelf.vpnclient.android.R;
import com.velvivia.consumervpn.data.model.CityLocation;
import com.velvivia.consumervpn.data.model.CountryLocation;
import com.velvivia.consumervpn.presentation.notifications.BaseNotificationChannel;
import com.velvivia.consumervpn.presentation.notifications.NotificationSpec;
import com.velvivia.consumervpn.presentation.util.ConnectionPreferences;

import app.vpn.core.domain.model.LocationSelection;

import kotlin.jvm.internal.Intrinsics;

public final class VpnNotificationFactory {

	private final Context context;

	private final BaseNotificationChannel channel;

	public VpnNotificationFactory(Context context, BaseNotificationChannel notificationChannel) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(notificationChannel, "notificationChannel");
		this.context = context;
		this.channel = notificationChannel;
	}

	/**
	 * Passes false for showTimestamp, so the connecting notice shows no time; Intrinsics throws if
	 * the string lookup returned null.
	 */
	public NotificationSpec createConnectingNotification() {
        String channelId = this.channel.getChannelId();
		String notificationVpnConnecting = this.context.getString(R.string.notification_vpn_connecting);
		Intrinsics.checkNotNullExpressionValue(notificationVpnConnecting, "context.getString(R.stri\u2026ification_vpn_connecting)");
		return new VpnStatusNotification(this.context, channelId,
				notificationVpnConnecting, false,
				ConnectionPreferences.isRecommendation(this.context));
	}

	public NotificationSpec createConnectedNotification(LocationSelection location) {
		Intrinsics.checkNotNullParameter(location, "location");
		// Both parts start empty: a CityLocation fills city and country, a CountryLocation fills
		// only country, and any other LocationSelection leaves both empty. For a CityLocation with
		// city Lyon and country France the title format receives ("Lyon", "France"); for a
		// CountryLocation of France it receives ("", "France").
		String country = "";
		String city = location instanceof CityLocation ? ((CityLocation) location).getCity() : country;
		if (location instanceof CityLocation) {
			country = ((CityLocation) location).getCountry();
		} else if (location instanceof CountryLocation) {
			country = ((CountryLocation) location).getCountry();
		}
		String title = this.context.getString(R.string.notification_vpn_connected_title, city, country);
        String channelId = this.channel.getChannelId();
		Intrinsics.checkNotNullExpressionValue(title, "title");
		// Passing true makes the connected notice show the time it was built.
		return new VpnStatusNotification(this.context, channelId, title, true,
				ConnectionPreferences.isRecommendation(this.context));
	}

	/**
	 * Reads the channel id at call time and passes it straight through with the context.
	 */
	public final NotificationSpec createRevokedNotification() {
		return new PermissionRevokedNotification(this.context, this.channel.getChannelId());
	}


}
