/*
 * The reasons a connection can fail, with NO_ERROR marking the absence of any failure.
 */
package vpn.connection.status;

public enum ConnectionError {
    NO_ERROR,

    AUTH_FAILED,
    PEER_AUTH_FAILED,
    LOOKUP_FAILED,
    UNREACHABLE,
    GENERIC_ERROR;


}
