package app.vpn.core.gateway.error;

/**
 * The API answered with an error, or its answer could not be read; the message is the API's, if it gave one.
 */
public class NetworkError extends Exception {

    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
