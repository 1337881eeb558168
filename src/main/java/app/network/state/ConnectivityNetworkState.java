/*
 * Reports whether the device has a connected active network, reducing the platform's network state
 * to NetworkState's codes: 1 only for CONNECTED, 2 otherwise.
 */
package app.network.state;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectivityNetworkState implements NetworkState {

    private final ConnectivityManager connectivityManager;

    public ConnectivityNetworkState(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    // 1 = connected, 2 = not connected
    @Override
    public int getConnectionState() {
        NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo gives null when there is no active network, and that case is
        // reported as not connected.
        if (networkInfo == null) {
            return 2;
        }

        // CONNECTING and SUSPENDED also yield 2, so a network that is still coming up counts as
        // not connected.
        switch (networkInfo.getState()) {
            case CONNECTED:
                return 1;
            case DISCONNECTED:
            case DISCONNECTING:
            case CONNECTING:
            case SUSPENDED:
            case UNKNOWN:
            default:
                return 2;
        }
    }
}
