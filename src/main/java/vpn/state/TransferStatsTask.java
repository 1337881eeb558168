package vpn.state;

/**
 * Class that implements Runnable to call back the listeners
 * for the Transfer given.
 */
class TransferStatsTask implements Runnable {
    private final VpnStateManager stateManager;
    private final TransferStats stats;

    public TransferStatsTask(VpnStateManager stateManager, TransferStats stats) {
        this.stateManager = stateManager;
        this.stats = stats;
    }

    @Override
    public void run() {
        stateManager.notifyTransferStats(stats);
    }
}
