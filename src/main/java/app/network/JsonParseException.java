/*
 * Checked exception that carries a message and its underlying cause.
 */
package app.network;

public class JsonParseException extends Exception {
    public JsonParseException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }
}
