package com.cyvano.vpn.module.openvpn.api.service.network;

import timber.log.Timber;
import android.content.Context;
import android.net.NetworkInfo;

import de.blinkt.openvpn.core.e_2;
import de.blinkt.openvpn.core.m_2;

public final class NetworkChangeReceiver extends e_2 {

    private final RestartListener restartListener;

    private boolean restartOnTypeChange;
    private boolean firstUpdate;

    private final void handleNetworkChange(Context context) {
        NetworkInfo networkInfo = a(context);
        if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            boolean sameAsLast;
            boolean sameState;
            sameAsLast = i != null && i.getType() == networkInfo.getType() && e_2.a(i.getExtraInfo(), networkInfo.getExtraInfo());
            sameState = b() == c_2.PENDINGDISCONNECT;
            if (!sameState && !sameAsLast) {
                if (restartOnTypeChange && !firstUpdate) {
                    Timber.i("Different type of network, restarting");
                    restartListener.restart();
                }
            }
            firstUpdate = false;
        }
    }

    @Override
    public void b(Context context) {
        this.handleNetworkChange(context);
        super.b(context);
    }

    public final int getCurrentNetworkType(Context context) {
        NetworkInfo networkInfo = this.a(context);
        return networkInfo != null ? networkInfo.getType() : -1;
    }

    public final boolean getRestartOnTypeChange() {
        return this.restartOnTypeChange;
    }

    public NetworkChangeReceiver(m_2 management, RestartListener delegateManagement, boolean restartOnTypeChange) {
        super(management);
        this.restartListener = delegateManagement;
        this.restartOnTypeChange = restartOnTypeChange;
        this.firstUpdate = true;
    }

}
