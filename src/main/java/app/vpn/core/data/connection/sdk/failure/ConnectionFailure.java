package app.vpn.core.data.connection.sdk.failure;

/**
 * A connection to a preferred server asked for without a request to connect with.
 */
public final class ConnectionFailure extends Exception {

    public ConnectionFailure() {
        super("No connection request to connect with");
    }
}
