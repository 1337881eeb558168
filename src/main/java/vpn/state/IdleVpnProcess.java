package vpn.state;

/**
 * The process the manager holds while no VPN runs: it stays disconnected.
 */
public class IdleVpnProcess implements VpnProcess {

    @Override
    public void stop() {
    }

    @Override
    public void run() {
    }

    @Override
    public int getState() {
        return 0;
    }
}
