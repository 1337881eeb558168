/*
 * Immutable pair of a VPN connection status and its connected server, both required non-null, with
 * equality, hashing and text form built from exactly those two fields.
 */
package app.vpn.config;

import app.model.Server;
import app.vpn.protocol.ConnectionStatus;

import kotlin.jvm.internal.Intrinsics;

public final class VpnMaintenance {
    private final ConnectionStatus status;
    private final Server connectedServer;

    public VpnMaintenance(ConnectionStatus status, Server connectedServer) {
        super();
        // These intrinsic checks throw on a null argument, so neither field is ever null
        // afterwards.
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(connectedServer, "connectedServer");
        this.status = status;
        this.connectedServer = connectedServer;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise both fields must match.
        if (this != other) {
            if (other instanceof VpnMaintenance) {
                VpnMaintenance that = (VpnMaintenance)other;
                if (Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.connectedServer, that.connectedServer)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ConnectionStatus status = this.status;
        // Status hash times 31 plus server hash; hashes 2 and 5 give 2*31+5 = 67.
        int result = (status != null ? status.hashCode() : 0) * 31;
        Server server = this.connectedServer;
        return result + (server != null ? server.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VpnMaintenance(status=" + this.status + ", connectedServer=" + this.connectedServer + ")";
    }
}
