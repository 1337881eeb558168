package app.vpn.strongswan.service;

import org.strongswan.android.logic.VpnStateService;

/**
 * Receives the VpnStateService when it is bound, or null when it is unbound.
 */
public interface VpnStateServiceHolder {
    void setService(final VpnStateService vpnStateService);
}
