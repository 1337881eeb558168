/*
 * Turns the stream of VPN connection states into status notification updates for as long as that
 * stream runs. The constructor subscribes at once, so building an instance starts the work.
 * statusNotification maps each distinct state, in order, to zero or one notification spec. Each
 * spec is posted on the ui scheduler under its own id.
 */
package com.velvivia.consumervpn.presentation;

import android.app.NotificationManager;

import app.vpn.core.domain.model.ConnectionState;
import app.vpn.core.domain.service.vpn.VpnService;

import com.velvivia.consumervpn.presentation.notifications.NotificationSpec;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationFactory;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import io.reactivex.Maybe;
import io.reactivex.Single;

import timber.log.Timber;

/**
 * Follows the VPN state from the app's start and shows it in the status notification: connecting,
 * connected with its place, none once disconnected.
 */
public final class ApplicationDependencies {

    private final VpnService vpnService;
    private final NotificationManager notificationManager;
    private final VpnNotificationFactory notificationFactory;
    private final SchedulerProvider schedulerProvider;

    public ApplicationDependencies(VpnService vpnService, SchedulerProvider schedulerProvider,
                                   NotificationManager notificationManager, VpnNotificationFactory notificationFactory) {
        this.vpnService = vpnService;
        this.notificationManager = notificationManager;
        this.notificationFactory = notificationFactory;
        this.schedulerProvider = schedulerProvider;
        // Repeats of the same state are dropped, so a notification is not posted again.
        // concatMapMaybe finishes one state's lookup before it handles the next, so posts follow
        // state order. An error is logged and ends the stream, and no later state is shown after
        // that.
        vpnService.listenToConnectState()
            .subscribeOn(schedulerProvider.io())
            .distinctUntilChanged()
            .concatMapMaybe(this::statusNotification)
            .observeOn(schedulerProvider.ui())
            .subscribe(it -> notificationManager.notify(it.getNotificationId(), it.getNotification()),
                it -> Timber.e(it, "VPN state stream failed"));
    }

    private Maybe<NotificationSpec> statusNotification(ConnectionState state) {
        switch (ConnectionStateMapping.$SwitchMap$app$consumer$core$domain$model$ConnectionState[state.ordinal()]) {
            case 1:
                // on the ui scheduler, after the notification of an earlier state
                schedulerProvider.ui().scheduleDirect(() -> notificationManager.cancel(notificationFactory.createConnectingNotification().getNotificationId()));
                return Maybe.empty();
            case 2:
                return Maybe.just(notificationFactory.createConnectingNotification());
            case 3:
                // defer calls getConnectionLocation only at subscription, so a throw from it, like
                // a failed lookup, falls back to the connecting notification instead of ending the
                // stream.
                return Single.defer(vpnService::getConnectionLocation)
                    .map(it -> notificationFactory.createConnectedNotification(it.getLocation()))
                    .toMaybe()
                    .onErrorResumeNext(Maybe.just(notificationFactory.createConnectingNotification()));
            default:
                return Maybe.empty();
        }
    }
}
