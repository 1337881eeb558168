/*
 * Single-method callback that receives a VPN state as an int.
 */
package app.vpn;

@FunctionalInterface
public interface ConnectionProgressListener {
    void onProgress(int vpnState);
}
