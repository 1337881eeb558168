package vpn.state;

/**
 * Class that implements runnable to call back the state
 * listeners for the value given.
 */
class VpnIntUpdateTask implements Runnable {
    private final VpnStateManager stateManager;

    private final int vpnState;
    private final int detailedState;


    public VpnIntUpdateTask(VpnStateManager stateManager, int vpnState, int detailedState) {
        this.stateManager = stateManager;
        this.vpnState = vpnState;
        this.detailedState = detailedState;
    }

    @Override
    public void run() {
        // Runs on whatever thread the task is posted to. VpnManagerImpl posts it to the main
        // looper, so listeners are called there.
        stateManager.notifyProgress(vpnState, detailedState);
    }
}
