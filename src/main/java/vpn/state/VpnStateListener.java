/*
 * Callbacks receiving VPN progress, transfer statistics and log entries.
 */
package vpn.state;

public interface VpnStateListener {

    // updates the state
    void onProgress(int vpnState, int detailedState);

    void onTransferStats(TransferStats stats);

    void onLog(VpnLogEntry logEntry);
}
