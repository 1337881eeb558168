/*
 * Sink for VPN state events, plus registration of the listeners receiving them.
 */
package vpn.state;

public interface VpnStateManager {

    void notifyProgress(int vpnState, int detailedState);

    void notifyTransferStats(TransferStats stats);

    void notifyLog(VpnLogEntry logEntry);

    void addListener(VpnStateListener listener);
}
