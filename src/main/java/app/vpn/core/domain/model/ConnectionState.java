package app.vpn.core.domain.model;

/**
 * The state of the VPN connection as the app shows it.
 */
public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED_ERROR,
    UNKNOWN
}
