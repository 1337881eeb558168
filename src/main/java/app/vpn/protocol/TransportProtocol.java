/*
 * Transport protocols, each carrying its upper-case name as a string returned by getProtocol.
 */
package app.vpn.protocol;

public enum TransportProtocol {

    TCP("TCP"),
    UDP("UDP");

    private final String protocol;

    TransportProtocol(String protocol) {
        this.protocol = protocol;
    }

    public final String getProtocol() {
        return this.protocol;
    }
}
