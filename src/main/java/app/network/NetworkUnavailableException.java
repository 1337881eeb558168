/*
 * Unchecked exception with no message, which NetworkCaller emits when the connection state is 2.
 */
package app.network;

public class NetworkUnavailableException extends RuntimeException {
}
