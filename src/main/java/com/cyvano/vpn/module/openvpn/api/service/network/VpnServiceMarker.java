package com.cyvano.vpn.module.openvpn.api.service.network;

/**
 * Marker interface implemented by the VPN service.
 */
public interface VpnServiceMarker {

}
