package com.app.vpn.domain.model;

/**
 * A port a protocol can connect on.
 */
public final class VpnProtocolInfo {
    private final int port;

    public VpnProtocolInfo(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }
}
