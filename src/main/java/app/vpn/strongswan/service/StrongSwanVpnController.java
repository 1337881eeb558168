/*
 * Drives one strongSwan VPN session and relays its events to a VpnStateManager. run starts
 * CharonVpnService with the profile and notification settings, then binds to VpnStateService. Once
 * bound, VpnServiceConnection hands the service to setService, which registers this object as its
 * listener so onProgress, onTransferStats and onLog forward updates to the manager. stop
 * disconnects through the bound service, if any, and unbinds. run and stop share one lock, while
 * bound, vpnStateService and state are volatile because setService, getState and the listener
 * callbacks read or write them without it.
 */
package app.vpn.strongswan.service;

import android.content.Context;
import android.content.Intent;

import app.util.log.Log;
import vpn.state.TransferStats;
import vpn.state.VpnLogEntry;
import vpn.state.VpnProcess;
import vpn.state.VpnStateListener;
import vpn.state.VpnStateManager;
import vpn.config.notification.NotificationInfo;
import vpn.network.NetworkStatus;
import app.vpn.strongswan.resources.VpnResources;
import app.vpn.strongswan.log.StrongSwanConfiguration;

import kotlin.jvm.internal.Intrinsics;

import org.strongswan.android.logic.CharonVpnService;
import org.strongswan.android.logic.VpnStateService;

/**
 * Implementation of a VPN process using strongSwan under the hood.
 */
public final class StrongSwanVpnController implements
        VpnProcess,
        VpnStateServiceHolder, VpnStateListener {

    private final VpnStateManager vpnStateManager;
    private final NetworkStatus networkStateProvider;
    private final NotificationInfo notificationConfiguration;
    private final StrongSwanConfiguration strongSwanConfiguration;
    private final VpnServiceConnection serviceConnection;
    private final Context context;

    /**
     * Set only when run binds and cleared by stop, so stop unbinds only after a matching bind.
     */
    private volatile boolean bound;
    private volatile VpnStateService vpnStateService;
    private volatile int state;

    public StrongSwanVpnController(
            final Context context,
            final VpnStateManager vpnStateManager,
            final NetworkStatus networkStateProvider,
            final NotificationInfo notificationConfiguration,
            final StrongSwanConfiguration strongSwanConfiguration) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(vpnStateManager, "vpnStateManager");
        Intrinsics.checkParameterIsNotNull(networkStateProvider, "networkStateProvider");
        Intrinsics.checkParameterIsNotNull(notificationConfiguration, "notificationConfiguration");
        Intrinsics.checkParameterIsNotNull(strongSwanConfiguration, "strongSwanConfiguration");

        this.context = context;
        this.vpnStateManager = vpnStateManager;
        this.networkStateProvider = networkStateProvider;
        this.notificationConfiguration = notificationConfiguration;
        this.strongSwanConfiguration = strongSwanConfiguration;
        this.serviceConnection = new VpnServiceConnection(this);
    }

    @Override
    public synchronized void run() {
        Log.logger.log("connect");
        // With no network the service is neither started nor bound, so bound stays false and a
        // later stop does nothing.
        if (networkStateProvider.getStatus() == NetworkStatus.DISCONNECTED) {
            int newState = 0;
            vpnStateManager.notifyProgress(newState, VpnResources.vpn_api_state_no_network);
            // The manager is told about the new state before the field is written, so getState can
            // briefly return the previous value.
            state = newState;
        } else {
            int newState = 1;
            vpnStateManager.notifyProgress(newState, VpnResources.vpn_api_state_connecting);
            state = newState;

            // The profile comes from the configuration rather than a field of this class, and both
            // it and the notification settings travel as extras in the start Intent.
            final Intent startIntent = new Intent(context, CharonVpnService.class);
            startIntent.putExtra(
                    "EXTRA_VPN_PROFILE", strongSwanConfiguration.getProfile());
            startIntent.putExtra(
                    "EXTRA_VPN_NOTIFICATION", notificationConfiguration);
            context.startService(startIntent);

            // Bind to the state service to receive state updates
            final Intent bindIntent = new Intent(context, VpnStateService.class);
            context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            bound = true;
        }
    }

    @Override
    public synchronized void stop() {
        Log.logger.log("disconnect");
        if (bound) {
            final VpnStateService service = vpnStateService;
            // The service is null when the binding has not yet connected, in which case only the
            // unbind happens.
            if (service != null) {
                service.disconnect();
            }
            context.unbindService(serviceConnection);
            bound = false;
        }
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setService(final VpnStateService service) {
        // Unregistering the old service first keeps this object from listening to two services
        // after a reconnect; passing null just clears the reference.
        final VpnStateService previous = vpnStateService;
        if (previous != null) {
            previous.unregisterListener(this);
        }
        vpnStateService = service;
        final VpnStateService current = vpnStateService;
        if (current != null) {
            current.registerListener(this);
        }
    }

    @Override
    public void onProgress(final int newState, final int stateName) {
        // Service updates overwrite whatever run stored, so getState follows the latest reported
        // state.
        state = newState;
        vpnStateManager.notifyProgress(newState, stateName);
    }

    @Override
    public void onTransferStats(final TransferStats vpnDataTransferred) {
        Intrinsics.checkParameterIsNotNull(vpnDataTransferred, "vpnDataTransferred");

        vpnStateManager.notifyTransferStats(vpnDataTransferred);
    }

    @Override
    public void onLog(final VpnLogEntry vpnLog) {
        Intrinsics.checkParameterIsNotNull(vpnLog, "vpnLog");

        vpnStateManager.notifyLog(vpnLog);
    }
}
