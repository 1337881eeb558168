package com.app.vpn.data;

import app.vpn.model.TransportProtocol;
import app.vpn.model.VpnPop;

import com.app.vpn.domain.model.ConnectionProtocol;
import com.app.vpn.domain.model.ServerInfo;

/**
 * Maps the SDK's models to the domain's and back.
 */
public final class ModelMapper {

    private ModelMapper() {
    }

    public static ServerInfo toServerInfo(VpnPop pop) {
        return new ServerInfo(pop.getCity(), pop.getCountry(), pop.getCountryCode());
    }

    public static TransportProtocol toVpnProtocol(ConnectionProtocol protocol) {
        return protocol == ConnectionProtocol.TCP ? TransportProtocol.PROTOCOL_TCP : TransportProtocol.PROTOCOL_UDP;
    }
}
