/*
 * Defines the abstract VPN state value and its builder contract; concrete instances come from the
 * package-private OpenVpnStateValue.Builder.
 */
package com.cyvano.vpn.module.openvpn.api.service;

import app.vpn.strongswan.resources.VpnResources;

public abstract class OpenVpnState implements OpenVpnStateInfo {

    /**
     * Returns an unbuilt builder, so callers can still override either field before build.
     */
    public static OpenVpnStateBuilder disconnectedState() {
        return new OpenVpnStateValue.Builder()
            .setVpnState(0)
            .setDetailedState(VpnResources.vpn_api_state_disconnected);
    }


    public abstract static class OpenVpnStateBuilder {
        public abstract OpenVpnStateBuilder setVpnState(int vpnState);

        public abstract OpenVpnStateBuilder setDetailedState(int detailedState);

        public abstract OpenVpnState build();
    }


}
