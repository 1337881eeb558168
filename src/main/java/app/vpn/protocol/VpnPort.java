/*
 * Value wrapper for a port number; it equals another VpnPort exactly when the two numbers match.
 */
package app.vpn.protocol;

public final class VpnPort {

    private final int port;

    public VpnPort(int port) {
        // No range check is made, so any int is accepted, including negatives.
        this.port = port;
    }

    public final int getPort() {
        return this.port;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof VpnPort) {
                VpnPort vpnPort = (VpnPort)other;
                if(port == vpnPort.port) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The port number is its own hash, consistent with equals comparing only the port.
        return this.port;
    }

    public String toString() {
        return "VpnPort(port=" + this.port + ")";
    }
}
