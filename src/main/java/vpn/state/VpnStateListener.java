package vpn.state;

public interface VpnStateListener {

    // updates the state
    void onProgress(int index, int count);

    void onTransferStats(TransferStats stats);

    void onLog(VpnLogEntry logEntry);
}
