package vpn.state;

/**
 * Class that implements runnable to call back the state
 * listeners for the value given.
 */
class VpnIntUpdateTask implements Runnable {
    private final VpnStateManager stateManager;

    private final int first;
    private final int second;


    public VpnIntUpdateTask(VpnStateManager stateManager, int first, int second) {
        this.stateManager = stateManager;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        stateManager.notifyProgress(first, second);
    }
}
