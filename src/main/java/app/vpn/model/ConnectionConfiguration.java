/*
 * Holds the settings for one connection as a value object and provides a builder that assembles
 * it. Callers create a Builder with a username and password, which fills in defaults. They then
 * call its setters in any order and finish with build(), which passes every builder field to the
 * constructor. The constructor rejects null references through Kotlin parameter checks and stores
 * each value in a final field. equals, hashCode and toString cover all eleven fields, so two
 * configurations compare equal only when every setting matches.
 */
package app.vpn.model;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConnectionConfiguration {
    private final ConnectionProtocol connectionProtocol;
    private final int debugLevel;
    private final boolean localLanEnabled;
    private final String password;
    private final VpnPortOptions port;
    private final TransportProtocol protocol;
    private final boolean reconnectOn;
    private final boolean scrambleOn;
    /**
     * The constructor stores the reference it is given without copying it, so later changes to
     * that list show up in this object's equals, hashCode and toString.
     */
    private final List<String> splitTunnelApps;
    private final boolean shouldOverrideMobileMtu;
    private final String username;

    @NotNull
    public final ConnectionProtocol getConnectionProtocol() {
        return this.connectionProtocol;
    }

    @NotNull
    public final String usernameWithDomain(@Nullable String domain) {
        String result;
        boolean blank;
        // The null test comes first so isBlank is never called with null.
        if (domain != null && !StringsKt.isBlank(domain)) {
            blank = false;
        } else {
            blank = true;
        }

        if (blank) {
            result = this.username;
        } else {
            result = this.username + "@" + domain;
        }

        return result;
    }

    public final int getDebugLevel() {
        return this.debugLevel;
    }

    @NotNull
    public final String getPassword() {
        return this.password;
    }

    @NotNull
    public final VpnPortOptions getPort() {
        return this.port;
    }

    @NotNull
    public final TransportProtocol getProtocol() {
        return this.protocol;
    }

    public final boolean getReconnectOn() {
        return this.reconnectOn;
    }

    public final boolean getScrambleOn() {
        return this.scrambleOn;
    }

    public final boolean getShouldOverrideMobileMtu() {
        return this.shouldOverrideMobileMtu;
    }

    @NotNull
    public final List<String> getSplitTunnelApps() {
        return this.splitTunnelApps;
    }

    public final boolean isLocalLanEnabled() {
        return this.localLanEnabled;
    }

    @NotNull
    public String toString() {
        // The text is labelled VpnConnectionConfiguration and writes localLanEnabled as
        // isLocalLanEnabled, so it does not match the class and field names exactly.
        return "VpnConnectionConfiguration(username=" + this.username + ", password=" + this.password + ", scrambleOn=" + this.scrambleOn + ", reconnectOn=" + this.reconnectOn + ", port=" + this.port + ", protocol=" + this.protocol + ", connectionProtocol=" + this.connectionProtocol + ", debugLevel=" + this.debugLevel + ", isLocalLanEnabled=" + this.localLanEnabled + ", splitTunnelApps=" + this.splitTunnelApps + ", shouldOverrideMobileMtu=" + this.shouldOverrideMobileMtu + ")";
    }

    /**
     * Folds the fields in the same order equals compares them, multiplying the running value by 31
     * before adding the next field; booleans add 1 or 0 and debugLevel is added directly.
     * debugLevel is then multiplied by 31 three more times, so raising it by 1 with nothing else
     * changed shifts the hash by 29791.
     */
    public int hashCode() {
        String username = this.username;
        int result = (username != null ? username.hashCode() : 0) * 31;
        String password = this.password;
        result = (result + (password != null ? password.hashCode() : 0)) * 31;
        result = (result + (this.scrambleOn ? 1 : 0)) * 31;
        result = (result + (this.reconnectOn ? 1 : 0)) * 31;
        VpnPortOptions port = this.port;
        result = (result + (port != null ? port.hashCode() : 0)) * 31;
        TransportProtocol protocol = this.protocol;
        result = (result + (protocol != null ? protocol.hashCode() : 0)) * 31;
        ConnectionProtocol connectionProtocol = this.connectionProtocol;
        result = ((result + (connectionProtocol != null ? connectionProtocol.hashCode() : 0)) * 31 + this.debugLevel) * 31;
        result = (result + (this.localLanEnabled ? 1 : 0)) * 31;
        List<String> splitTunnelApps = this.splitTunnelApps;
        result = (result + (splitTunnelApps != null ? splitTunnelApps.hashCode() : 0)) * 31;
        return result + (this.shouldOverrideMobileMtu ? 1 : 0);
    }

    public boolean equals(@Nullable Object other) {
        // Returns true at once for the same instance. Otherwise, the instanceof test rejects null
        // and other types, and every field must match; Intrinsics.areEqual treats two nulls as
        // equal and otherwise calls equals.
        if (this != other) {
            if (other instanceof ConnectionConfiguration) {
                ConnectionConfiguration configuration = (ConnectionConfiguration)other;
                if (Intrinsics.areEqual(this.username, configuration.username) && Intrinsics.areEqual(this.password, configuration.password) && this.scrambleOn == configuration.scrambleOn && this.reconnectOn == configuration.reconnectOn && Intrinsics.areEqual(this.port, configuration.port) && Intrinsics.areEqual(this.protocol, configuration.protocol) && Intrinsics.areEqual(this.connectionProtocol, configuration.connectionProtocol) && this.debugLevel == configuration.debugLevel && this.localLanEnabled == configuration.localLanEnabled && Intrinsics.areEqual(this.splitTunnelApps, configuration.splitTunnelApps) && this.shouldOverrideMobileMtu == configuration.shouldOverrideMobileMtu) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Each reference parameter is checked before any field is assigned, so a null argument throws
     * with that parameter's name.
     */
    public ConnectionConfiguration(@NotNull String username, @NotNull String password, boolean scrambleOn, boolean reconnectOn, @NotNull VpnPortOptions port, @NotNull TransportProtocol protocol, @NotNull ConnectionProtocol connectionProtocol, int debugLevel, boolean isLocalLanEnabled, @NotNull List<String> splitTunnelApps, boolean shouldOverrideMobileMtu) {
        Intrinsics.checkParameterIsNotNull(username, "username");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(port, "port");
        Intrinsics.checkParameterIsNotNull(protocol, "protocol");
        Intrinsics.checkParameterIsNotNull(connectionProtocol, "connectionProtocol");
        Intrinsics.checkParameterIsNotNull(splitTunnelApps, "splitTunnelApps");
        this.username = username;
        this.password = password;
        this.scrambleOn = scrambleOn;
        this.reconnectOn = reconnectOn;
        this.port = port;
        this.protocol = protocol;
        this.connectionProtocol = connectionProtocol;
        this.debugLevel = debugLevel;
        this.localLanEnabled = isLocalLanEnabled;
        this.splitTunnelApps = splitTunnelApps;
        this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
    }

    /**
     * Collects settings in mutable fields, with defaults set in its constructor. Fields not set
     * there start at Java's zero values, so debugLevel is 0 and scrambleOn and
     * shouldOverrideMobileMtu are false until their setters run. Each setter returns this so calls
     * can be chained.
     */
    public static final class Builder {
        private ConnectionProtocol connectionProtocol;
        private int debugLevel;
        // The builder has no setter for this, so it stays false.
        private boolean isLocalLanEnabled;
        private final String password;
        private VpnPortOptions port;
        private TransportProtocol protocol;
        private boolean reconnectOn;
        private boolean scrambleOn;
        private boolean shouldOverrideMobileMtu;
        /**
         * No setter assigns this, so it stays the empty list made in the constructor, and every
         * build() from one builder passes that same list object.
         */
        private List<String> splitTunnelApps;
        @NotNull
        private final String username;

        @NotNull
        public final ConnectionConfiguration build() {
            // Can be called more than once; each call makes a new configuration from the builder's
            // current values, and later setter calls do not change configurations already built.
            return new ConnectionConfiguration(this.username, this.password, this.scrambleOn, this.reconnectOn, this.port, this.protocol, this.connectionProtocol, this.debugLevel, this.isLocalLanEnabled, this.splitTunnelApps, this.shouldOverrideMobileMtu);
        }

        @NotNull
        public final ConnectionConfiguration.Builder setDebugLevel(int debugLevel) {
            this.debugLevel = debugLevel;
            return this;
        }

        @NotNull
        public final ConnectionConfiguration.Builder setConnectionProtocol(@NotNull ConnectionProtocol connectionProtocol) {
            Intrinsics.checkParameterIsNotNull(connectionProtocol, "connectionProtocol");
            this.connectionProtocol = connectionProtocol;
            return this;
        }

        @NotNull
        public final ConnectionConfiguration.Builder setShouldOverrideMobileMtu(boolean shouldOverrideMobileMtu) {
            this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
            return this;
        }

        @NotNull
        public final ConnectionConfiguration.Builder setPort(@NotNull VpnPortOptions port) {
            Intrinsics.checkParameterIsNotNull(port, "port");
            this.port = port;
            return this;
        }

        @NotNull
        public final ConnectionConfiguration.Builder setProtocol(@NotNull TransportProtocol vpnProtocol) {
            Intrinsics.checkParameterIsNotNull(vpnProtocol, "vpnProtocol");
            this.protocol = vpnProtocol;
            return this;
        }

        @NotNull
        public final ConnectionConfiguration.Builder setReconnectOn(boolean reconnectOn) {
            this.reconnectOn = reconnectOn;
            return this;
        }

        @NotNull
        public final ConnectionConfiguration.Builder setScrambleOn(boolean scrambleOn) {
            this.scrambleOn = scrambleOn;
            return this;
        }

        /**
         * Username and password are required here because their fields are final and have no
         * setters. Without further setter calls, build() uses reconnect on,
         * VpnPortOptions.defaultPort, UDP transport and the OpenVPN connection protocol.
         */
        public Builder(@NotNull String username, @NotNull String password) {
            Intrinsics.checkParameterIsNotNull(username, "username");
            Intrinsics.checkParameterIsNotNull(password, "password");
            this.username = username;
            this.password = password;
            this.reconnectOn = true;
            this.port = VpnPortOptions.defaultPort;
            this.protocol = TransportProtocol.PROTOCOL_UDP;
            this.connectionProtocol = ConnectionProtocol.OPENVPN;
            this.splitTunnelApps = new ArrayList<>();
        }
    }
}
