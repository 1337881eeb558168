/*
 * Checked exception for failed network calls, with a message and optional cause.
 */
package app.network;

public class NetworkCallException extends Exception {
    public NetworkCallException(final String detailMessage) {
        super(detailMessage);
    }

    public NetworkCallException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
