package app.vpn.core.data.connection.sdk.failure;

/**
 * A connection to a country that has no server to connect to.
 */
public final class NoServerForLocationException extends Exception {

    /**
     * The message is fixed, and the exception carries no details of the chosen place.
     */
    public NoServerForLocationException() {
        super("No server found for the selected location");
    }
}
