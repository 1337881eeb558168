/*
 * Adapts Android's binding callbacks into VpnStateServiceHolder.setService calls, giving the
 * holder the bound VpnStateService on connect and null on disconnect.
 */
package app.vpn.strongswan.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

import org.strongswan.android.logic.VpnStateService;

/**
 * A service connection responsible for notifying the vpnStateServiceHolder on connect and disconnect
 * of the VpnStateService.
 */
public final class VpnServiceConnection implements ServiceConnection {

    private final VpnStateServiceHolder holder;

    public VpnServiceConnection(final VpnStateServiceHolder vpnStateServiceHolder) {
        Intrinsics.checkParameterIsNotNull(vpnStateServiceHolder, "vpnStateServiceHolder");
        this.holder = vpnStateServiceHolder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkParameterIsNotNull(service, "service");
        // The binder must be VpnStateService.LocalBinder, which means the service runs in the same
        // process; any other binder type fails the cast.
        holder.setService(((VpnStateService.LocalBinder)service).getService());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        holder.setService(null);
    }
}
