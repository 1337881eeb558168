package vpn.state;

import vpn.config.ConfigurationFactory;

/**
 * Interface which provides access to the primary functions of the
 * VpnManager implementation. VpnManager starts and stops the process
 * which connects to the server and allows you to listen to status updates.
 */
public interface VpnManager extends VpnStateManager {
    void stop();

    /**
     * Builds a process from the factory and runs it. Any earlier process is stopped first.
     */
    void start(ConfigurationFactory<? extends VpnProcess> configurationFactory);


}
