package app.vpn.core.data.connection.sdk.failure;

/**
 * A connection to a country that has no server to connect to.
 */
public final class ConnectionFunction extends Exception {

    public ConnectionFunction() {
        super("No server found for the selected location");
    }
}
