/*
 * Holds a set of listeners and passes each notification to every one of them. Every method locks
 * on this instance, so adding a listener never overlaps a notification loop; a listener equal to
 * one already added is stored once and called once per event.
 */
package vpn.state;

import java.util.HashSet;
import java.util.Set;

/**
 * Class that keeps track of the set of listeners.
 */
public class VpnStateBroadcaster implements VpnStateManager {

    private final Set<VpnStateListener> listeners = new HashSet<>();

    @Override
    public void notifyProgress(int vpnState, int detailedState) {
        // Listeners run while the lock is held, so a slow listener delays other notifications and
        // additions.
        synchronized (this) {
            for (VpnStateListener listener : listeners) {
                listener.onProgress(vpnState, detailedState);
            }
        }
    }

    @Override
    public void notifyTransferStats(TransferStats stats) {
        synchronized (this) {
            for (VpnStateListener listener : listeners) {
                listener.onTransferStats(stats);
            }
        }
    }

    @Override
    public void notifyLog(VpnLogEntry logEntry) {
        synchronized (this) {
            for (VpnStateListener listener : listeners) {
                listener.onLog(logEntry);
            }
        }
    }

    @Override
    public void addListener(VpnStateListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }


}
