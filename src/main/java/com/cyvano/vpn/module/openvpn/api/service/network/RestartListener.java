package com.cyvano.vpn.module.openvpn.api.service.network;

/**
 * Listener to represent a restart of the OpenVPN process.
 */
public interface RestartListener {
    /**
     * Restart the OpenVPN process.
     */
    void restart();

}
