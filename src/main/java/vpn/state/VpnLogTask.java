/*
 * Wraps one log entry as a Runnable so its delivery to the state manager can be queued or posted.
 */
package vpn.state;

public final class VpnLogTask implements Runnable {
    private final VpnStateManager stateManager;
    private final VpnLogEntry vpnLog;

    public VpnLogTask(VpnStateManager vpnStateManager, VpnLogEntry vpnLog) {
        stateManager = vpnStateManager;
        this.vpnLog = vpnLog;
    }

    @Override
    public void run() {
        // Delivery happens when run is called, on whatever thread runs it, not at construction.
        stateManager.notifyLog(vpnLog);
    }
}
