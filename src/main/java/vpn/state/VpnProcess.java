/*
 * Contract for a VPN process that is run, stopped and asked for its state.
 */
package vpn.state;

public interface VpnProcess {

    void stop();

    void run();

    int getState();


}
