package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.vpn.strongswan.resources.VpnResources;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import vpn.state.VpnStateListener;

/**
 * Stand-in for strongSwan's state service: hands the states of the charon stand-in to the listeners that
 * are registered, and disconnects it.
 */
public class VpnStateService extends Service {

    private static final List<VpnStateListener> listeners = new CopyOnWriteArrayList<>();

    private final IBinder binder = new LocalBinder();

    public final class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void registerListener(VpnStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        listeners.remove(listener);
    }

    /** Disconnects the tunnel. */
    public void disconnect() {
        // Only reports the disconnected state and stops no charon service, unlike strongSwan,
        // which stops its charon service.
        report(0, VpnResources.vpn_api_state_disconnected);
    }

    static void report(int state, int stateName) {
        for (VpnStateListener listener : listeners) {
            listener.onProgress(state, stateName);
        }
    }
}
