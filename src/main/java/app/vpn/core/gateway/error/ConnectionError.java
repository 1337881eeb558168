package app.vpn.core.gateway.error;

/**
 * The API could not be reached: no network.
 */
public class ConnectionError extends Exception {

    public ConnectionError(Throwable cause) {
        super(cause);
    }
}
