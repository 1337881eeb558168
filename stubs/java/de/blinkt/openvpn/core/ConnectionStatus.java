package de.blinkt.openvpn.core;

/**
 * Stand-in for ics-openvpn (no registry serves it): the level of a connection state.
 */
public enum ConnectionStatus {
    /**
     * ics-openvpn has more levels, such as no-network and auth-failed.
     */
    LEVEL_CONNECTED,
    LEVEL_CONNECTING_SERVER_REPLIED,
    LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_NOTCONNECTED,
    LEVEL_START
}
