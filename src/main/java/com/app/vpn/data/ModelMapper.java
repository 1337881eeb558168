/*
 * Static converters between the SDK's models and the domain's; the private constructor keeps the
 * class from being instantiated.
 */
package com.app.vpn.data;

import app.vpn.model.TransportProtocol;
import app.vpn.model.VpnPop;

import com.velvivia.consumervpn.domain.model.Protocol;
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

    public static TransportProtocol toVpnProtocol(Protocol protocol) {
        // Only TCP maps to PROTOCOL_TCP; UDP, and a null protocol too, map to PROTOCOL_UDP.
        return protocol == Protocol.TCP ? TransportProtocol.PROTOCOL_TCP : TransportProtocol.PROTOCOL_UDP;
    }
}
