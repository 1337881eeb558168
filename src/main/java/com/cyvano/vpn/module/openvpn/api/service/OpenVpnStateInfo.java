/*
 * Read-only view of the two integer codes that make up a VPN state.
 */
package com.cyvano.vpn.module.openvpn.api.service;

public interface OpenVpnStateInfo {
    int detailedState();

    int vpnState();
}
