package vpn.state;

/**
 * Class that runs the VPN process on the executor's thread.
 */
class VpnStartTask implements Runnable {
    private final VpnProcess process;

    public VpnStartTask(VpnProcess process) {
        this.process = process;
    }

    @Override
    public void run() {
        process.run();
    }
}
