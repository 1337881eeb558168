/*
 * Lists the connection protocols on offer, each wrapping a VpnProtocol; toString returns that
 * protocol's type string rather than the constant name.
 */
package app.vpn.model;

import app.vpn.protocol.VpnProtocol;
import org.jetbrains.annotations.NotNull;

public enum ConnectionProtocol {
    IKEV2(VpnProtocol.IKEV2),
    OPENVPN(VpnProtocol.OPENVPN);

    private final VpnProtocol connectionProtocol;

    @NotNull
    public final VpnProtocol getConnectionProtocol() {
        return this.connectionProtocol;
    }

    @NotNull
    public String toString() {
        return this.connectionProtocol.getType();
    }

    private ConnectionProtocol(VpnProtocol connectionProtocol) {
        this.connectionProtocol = connectionProtocol;
    }
}
