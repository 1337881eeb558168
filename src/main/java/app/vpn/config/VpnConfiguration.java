/*
 * Immutable bundle of the settings for one VPN connection: server, port, transport and VPN
 * protocol, debug level, split-tunnel app list and several on/off switches. Equality, hash and
 * text form all cover the same ten fields. Two configurations built from the same values therefore
 * compare equal, and a comparison shows whether any setting differs.
 */
package app.vpn.config;

import app.model.Server;
import app.vpn.protocol.TransportProtocol;
import app.vpn.protocol.VpnPort;
import app.vpn.protocol.VpnProtocol;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VpnConfiguration {

    private final Server server;
    private final boolean scrambleOn;
    private final boolean reconnectOn;
    private final VpnPort port;
    private final TransportProtocol protocol;
    private final VpnProtocol connectionProtocol;
    private final int debugLevel;
    /**
     * Holds the caller's list reference rather than a copy, so equality and hash follow whatever
     * that list contains at the time of each call.
     */
    private final List<String> splitTunnelApps;
    private final boolean localLanAllowed;
    private final boolean overrideMobileMtu;

    public final Server getServer() {
        return this.server;
    }

    public final boolean isScrambleOn() {
        return this.scrambleOn;
    }

    public final boolean isReconnectOn() {
        return this.reconnectOn;
    }

    public final VpnPort getPort() {
        return this.port;
    }

    public final TransportProtocol getProtocol() {
        return this.protocol;
    }

    public final VpnProtocol getConnectionProtocol() {
        return this.connectionProtocol;
    }

    public final int getDebugLevel() {
        return this.debugLevel;
    }

    public final List<String> getSplitTunnelApps() {
        return this.splitTunnelApps;
    }

    public final boolean isLocalLanAllowed() {
        return this.localLanAllowed;
    }

    public final boolean shouldOverrideMobileMtu() {
        return this.overrideMobileMtu;
    }

    public VpnConfiguration(Server server, boolean scrambleOn, boolean reconnectOn, VpnPort port, TransportProtocol protocol, VpnProtocol connectionProtocol, int debugLevel, List<String> splitTunnelApps, boolean isLocalLanAllowed, boolean shouldOverrideMobileMtu) {
        // Every object argument is checked before any field is set, and a null throws. As a
        // result, the getters for these five fields never return null.
        Intrinsics.checkParameterIsNotNull(server, "server");
        Intrinsics.checkParameterIsNotNull(port, "port");
        Intrinsics.checkParameterIsNotNull(protocol, "protocol");
        Intrinsics.checkParameterIsNotNull(connectionProtocol, "connectionProtocol");
        Intrinsics.checkParameterIsNotNull(splitTunnelApps, "splitTunnelApps");
        this.server = server;
        this.scrambleOn = scrambleOn;
        this.reconnectOn = reconnectOn;
        this.port = port;
        this.protocol = protocol;
        this.connectionProtocol = connectionProtocol;
        this.debugLevel = debugLevel;
        this.splitTunnelApps = splitTunnelApps;
        this.localLanAllowed = isLocalLanAllowed;
        this.overrideMobileMtu = shouldOverrideMobileMtu;
    }

    public boolean equals(Object other) {
        // The same instance returns true at once. Otherwise the other object must be a
        // VpnConfiguration that matches on every field, with objects compared by null-safe equals
        // and primitives by ==.
        if(this != other) {
            if(other instanceof VpnConfiguration) {
                VpnConfiguration vpnConfiguration = (VpnConfiguration)other;
                if(Intrinsics.areEqual(server, vpnConfiguration.server) && this.scrambleOn == vpnConfiguration.scrambleOn && this.reconnectOn == vpnConfiguration.reconnectOn && Intrinsics.areEqual(port, vpnConfiguration.port) && Intrinsics.areEqual(protocol, vpnConfiguration.protocol) && Intrinsics.areEqual(connectionProtocol, vpnConfiguration.connectionProtocol) && this.debugLevel == vpnConfiguration.debugLevel && Intrinsics.areEqual(splitTunnelApps, vpnConfiguration.splitTunnelApps) && this.localLanAllowed == vpnConfiguration.localLanAllowed && this.overrideMobileMtu == vpnConfiguration.overrideMobileMtu) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order, counting booleans as 1
        // or 0, which keeps the hash consistent with equals.
        int result = (this.server != null ? this.server.hashCode() : 0) * 31;
        result = (result + (this.scrambleOn ? 1 : 0)) * 31;
        result = (result + (this.reconnectOn ? 1 : 0)) * 31;
        result = (result + (this.port != null ? this.port.hashCode() : 0)) * 31;
        result = (result + (this.protocol != null ? this.protocol.hashCode() : 0)) * 31;
        // debugLevel is added raw between connectionProtocol and splitTunnelApps. For example,
        // with all object hashes 0, both earlier flags false and debugLevel 2, the result before
        // splitTunnelApps is (0*31 + 2)*31 = 62.
        result = ((result + (this.connectionProtocol != null ? this.connectionProtocol.hashCode() : 0)) * 31 + this.debugLevel) * 31;
        result = (result + (this.splitTunnelApps != null ? this.splitTunnelApps.hashCode() : 0)) * 31;
        result = (result + (this.localLanAllowed ? 1 : 0)) * 31;
        return result + (this.overrideMobileMtu ? 1 : 0);
    }

    public String toString() {
        // The last two fields are labelled isLocalLanAllowed and shouldOverrideMobileMtu, which
        // differ from the field names localLanAllowed and overrideMobileMtu.
        return "VpnConfiguration(server=" + this.server + ", scrambleOn=" + this.scrambleOn + ", reconnectOn=" + this.reconnectOn + ", port=" + this.port + ", protocol=" + this.protocol + ", connectionProtocol=" + this.connectionProtocol + ", debugLevel=" + this.debugLevel + ", splitTunnelApps=" + this.splitTunnelApps + ", isLocalLanAllowed=" + this.localLanAllowed + ", shouldOverrideMobileMtu=" + this.overrideMobileMtu + ")";
    }
}
