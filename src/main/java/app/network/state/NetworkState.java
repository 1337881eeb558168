/*
 * Source of a single integer code describing the current connection state.
 */
package app.network.state;

public interface NetworkState {

    int getConnectionState();
}
