package com.velvivia.consumervpn.domain.model;

/**
 * A port a protocol can connect on.
 */
public final class Port {
    private final int port;

    public Port(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }
}
