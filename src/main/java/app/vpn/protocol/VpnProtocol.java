/*
 * VPN protocol kinds, each carrying a lower-case type string returned by getType.
 */
package app.vpn.protocol;

public enum VpnProtocol {
    OPENVPN("openvpn"),
    IKEV2("ikev2");

    private final String type;

    private VpnProtocol(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
