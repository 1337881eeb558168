/*
 * Watches connectivity changes for the VPN service. On each connected update it compares the new
 * network with the last connected one and, if the network differs and restartOnTypeChange is set,
 * asks the RestartListener to restart. The first connected update never triggers a restart, and
 * the parent receiver still handles every change afterwards.
 */
package com.cyvano.vpn.module.openvpn.api.service.network;

import timber.log.Timber;
import android.content.Context;
import android.net.NetworkInfo;

import de.blinkt.openvpn.core.DeviceStateReceiver;
import de.blinkt.openvpn.core.OpenVPNManagement;

public final class NetworkChangeReceiver extends DeviceStateReceiver {

    private final RestartListener restartListener;

    private boolean restartOnTypeChange;
    private boolean firstUpdate;

    private final void handleNetworkChange(Context context) {
        NetworkInfo networkInfo = getCurrentNetworkInfo(context);
        if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            boolean sameAsLast;
            boolean sameState;
            // Networks count as the same only when both the type and the extra info are equal.
            sameAsLast = lastConnectedNetwork != null && lastConnectedNetwork.getType() == networkInfo.getType() && equalsObj(lastConnectedNetwork.getExtraInfo(), networkInfo.getExtraInfo());
            // When the parent state is PENDINGDISCONNECT, no restart is requested even if the
            // network changed.
            sameState = getNetworkState() == ConnectState.PENDINGDISCONNECT;
            if (!sameState && !sameAsLast) {
                if (restartOnTypeChange && !firstUpdate) {
                    Timber.i("Different type of network, restarting");
                    restartListener.restart();
                }
            }
            // Cleared only by a connected update, so updates with no connection keep the
            // first-update guard in place.
            firstUpdate = false;
        }
    }

    @Override
    public void networkStateChange(Context context) {
        // Runs before the parent's handling of the same change.
        this.handleNetworkChange(context);
        super.networkStateChange(context);
    }

    public final int getCurrentNetworkType(Context context) {
        NetworkInfo networkInfo = this.getCurrentNetworkInfo(context);
        // Returns -1 when no network info is available, so it never matches TYPE_MOBILE.
        return networkInfo != null ? networkInfo.getType() : -1;
    }

    public final boolean getRestartOnTypeChange() {
        return this.restartOnTypeChange;
    }

    public NetworkChangeReceiver(OpenVPNManagement management, RestartListener delegateManagement, boolean restartOnTypeChange) {
        super(management);
        this.restartListener = delegateManagement;
        this.restartOnTypeChange = restartOnTypeChange;
        this.firstUpdate = true;
    }

}
