package vpn.state;

public interface VpnStateManager {

    void notifyProgress(int index, int count);

    void notifyTransferStats(TransferStats stats);

    void notifyLog(VpnLogEntry logEntry);

    void addListener(VpnStateListener listener);
}
