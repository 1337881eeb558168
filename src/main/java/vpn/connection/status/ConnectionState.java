/*
 * The four states a connection can be in, from DISABLED to DISCONNECTED.
 */
package vpn.connection.status;

public enum ConnectionState {
    DISABLED,

    CONNECTING,
    CONNECTED,
    DISCONNECTED;



}
