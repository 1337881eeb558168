/*
 * Immutable connection options built through the nested builder. Callers chain setters on
 * ConnectionSettingsBuilder, then build copies twelve of its fields into the final object; nothing
 * is validated at build time. Object setters reject null, but any setter that is never called
 * leaves its field null. The builder constructor gives the protocol, debug level and split-tunnel
 * list defaults.
 */
package app.vpn.config;

import app.model.Protocol;
import app.model.Server;
import vpn.config.notification.NotificationConfiguration;
import vpn.credentials.VpnAuthentication;
import app.vpn.protocol.VpnProtocol;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSettings {

    private final VpnProtocol protocolType;
    private final VpnAuthentication credentialsAuthentication;
    /**
     * Copied from the builder, which starts it at 3 unless setDebugLevel is called.
     */
    private final int debugLevel;
    private final NotificationConfiguration notificationConfiguration;
    private final Protocol protocolSettings;
    private final Server server;
    private final boolean overrideMobileMtu;
    /**
     * This is the same list object the builder held, not a copy, so changes made through the
     * builder's list or this getter are seen by both.
     */
    private final List<String> splitTunnelApps;
    private final NotificationConfiguration vpnRevokedNotification;
    private final boolean localLanAllowed;
    private final boolean scrambleOn;
    private final boolean reconnectOn;

    public final VpnProtocol getProtocolType() {
        return this.protocolType;
    }

    public final VpnAuthentication getCredentialsAuthentication() {
        return this.credentialsAuthentication;
    }

    public final int getDebugLevel() {
        return this.debugLevel;
    }

    public final NotificationConfiguration getNotificationConfiguration() {
        return this.notificationConfiguration;
    }

    public final Protocol getProtocolSettings() {
        return this.protocolSettings;
    }

    public final Server getServer() {
        return this.server;
    }

    public final boolean isOverrideMobileMtu() {
        return this.overrideMobileMtu;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<String> getSplitTunnelApps() {
        return this.splitTunnelApps;
    }

    public final NotificationConfiguration getVpnRevokedNotification() {
        return this.vpnRevokedNotification;
    }

    public final boolean isLocalLanAllowed() {
        return this.localLanAllowed;
    }

    public final boolean isScrambleOn() {
        return this.scrambleOn;
    }

    public final boolean isReconnectOn() {
        return this.reconnectOn;
    }

    /**
     * Reads through the builder's getters in one pass. The builder's port and protocolConfig have
     * no field here and are dropped at build.
     */
    private ConnectionSettings(ConnectionSettingsBuilder builder) {
        this.protocolType = builder.getProtocolType();
        this.credentialsAuthentication = builder.getCredentialsAuthentication();
        this.debugLevel = builder.getDebugLevel();
        this.notificationConfiguration = builder.getNotificationConfiguration();
        this.protocolSettings = builder.getProtocolSettings();
        this.server = builder.getServer();
        this.overrideMobileMtu = builder.isOverrideMobileMtu();
        this.splitTunnelApps = builder.getSplitTunnelApps();
        this.vpnRevokedNotification = builder.getVpnRevokedNotification();
        this.localLanAllowed = builder.isLocalLanAllowed();
        this.scrambleOn = builder.isScrambleOn();
        this.reconnectOn = builder.isReconnectOn();
    }

    /**
     * Each setter writes one field and returns the same builder for chaining. It can be built more
     * than once, and later builds see later changes.
     */
    public static final class ConnectionSettingsBuilder {

        private VpnProtocol protocolType;
        private VpnAuthentication credentialsAuthentication;
        private int debugLevel;
        private NotificationConfiguration notificationConfiguration;
        /**
         * Zero unless setPort is called; it is read only through getPort on the builder.
         */
        private int port;
        /**
         * Null until setProtocolConfig is called; like port, it is not carried into the built
         * settings.
         */
        private String protocolConfig;
        private Protocol protocolSettings;
        private Server server;
        private boolean overrideMobileMtu;
        private List<String> splitTunnelApps;
        private NotificationConfiguration vpnRevokedNotification;
        private boolean localLanAllowed;
        private boolean scrambleOn;
        private boolean reconnectOn;

        /**
         * Accepts any int, including negatives; no range is checked.
         */
        public final ConnectionSettingsBuilder setDebugLevel(int debugLevel) {
            this.debugLevel = debugLevel;
            return this;
        }

        /**
         * Throws on null through the Kotlin check; the default is OPENVPN from the constructor.
         */
        public final ConnectionSettingsBuilder setProtocolType(VpnProtocol connectionProtocol) {
            Intrinsics.checkParameterIsNotNull(connectionProtocol, "connectionProtocol");
            this.protocolType = connectionProtocol;
            return this;
        }

        /**
         * Null-checked here, but build does not require it, so a builder without it yields null
         * protocol settings.
         */
        public final ConnectionSettingsBuilder setProtocolSettings(Protocol protocol) {
            Intrinsics.checkParameterIsNotNull(protocol, "protocol");
            this.protocolSettings = protocol;
            return this;
        }

        /**
         * Same rule: null is rejected on set, and null is kept if this is never called.
         */
        public final ConnectionSettingsBuilder setServer(Server server) {
            Intrinsics.checkParameterIsNotNull(server, "server");
            this.server = server;
            return this;
        }

        public final ConnectionSettingsBuilder setCredentialsAuthentication(VpnAuthentication credentialsAuthentication) {
            Intrinsics.checkParameterIsNotNull(credentialsAuthentication, "credentialsAuthentication");
            this.credentialsAuthentication = credentialsAuthentication;
            return this;
        }

        public final ConnectionSettingsBuilder setNotificationConfiguration(NotificationConfiguration notificationConfiguration) {
            Intrinsics.checkParameterIsNotNull(notificationConfiguration, "notificationConfiguration");
            this.notificationConfiguration = notificationConfiguration;
            return this;
        }

        public final ConnectionSettingsBuilder setProtocolConfig(String protocolConfig) {
            Intrinsics.checkParameterIsNotNull(protocolConfig, "protocolConfig");
            this.protocolConfig = protocolConfig;
            return this;
        }

        /**
         * Stores the caller's list as is; later edits by the caller reach the built settings.
         */
        public final ConnectionSettingsBuilder setSplitTunnelApps(List<String> splitTunnelApps) {
            Intrinsics.checkParameterIsNotNull(splitTunnelApps, "splitTunnelApps");
            this.splitTunnelApps = splitTunnelApps;
            return this;
        }

        public final ConnectionSettingsBuilder setLocalLanAllowed(boolean localLanAllowed) {
            this.localLanAllowed = localLanAllowed;
            return this;
        }

        /**
         * Each call makes a new ConnectionSettings from the builder's current values.
         */
        public final ConnectionSettings build() {
            return new ConnectionSettings(this);
        }

        public final VpnProtocol getProtocolType() {
            return this.protocolType;
        }

        public final VpnAuthentication getCredentialsAuthentication() {
            return this.credentialsAuthentication;
        }

        public final int getDebugLevel() {
            return this.debugLevel;
        }

        public final NotificationConfiguration getNotificationConfiguration() {
            return this.notificationConfiguration;
        }

        public final int getPort() {
            return this.port;
        }

        public final String getProtocolConfig() {
            return this.protocolConfig;
        }

        public final Protocol getProtocolSettings() {
            return this.protocolSettings;
        }

        public final Server getServer() {
            return this.server;
        }

        public final boolean isOverrideMobileMtu() {
            return this.overrideMobileMtu;
        }

        public final List<String> getSplitTunnelApps() {
            return this.splitTunnelApps;
        }

        public final NotificationConfiguration getVpnRevokedNotification() {
            return this.vpnRevokedNotification;
        }

        public final boolean isLocalLanAllowed() {
            return this.localLanAllowed;
        }

        public final boolean isScrambleOn() {
            return this.scrambleOn;
        }

        public final boolean isReconnectOn() {
            return this.reconnectOn;
        }

        /**
         * Defaults are the OPENVPN protocol, debug level 3 and an empty ArrayList of split-tunnel
         * apps; port is 0 and every boolean is false by Java field defaults.
         */
        public ConnectionSettingsBuilder() {
            this.protocolType = VpnProtocol.OPENVPN;
            this.debugLevel = 3;
            this.splitTunnelApps = new ArrayList<>();
        }

        /**
         * Stores the value without a range check; 0 stays as the default.
         */
        public final ConnectionSettingsBuilder setPort(int port) {
            this.port = port;
            return this;
        }

        /**
         * Also null-checked; without this call the built settings have a null revoked-VPN
         * notification.
         */
        public final ConnectionSettingsBuilder setVpnRevokedNotification(NotificationConfiguration vpnRevokedNotification) {
            Intrinsics.checkParameterIsNotNull(vpnRevokedNotification, "vpnRevokedNotification");
            this.vpnRevokedNotification = vpnRevokedNotification;
            return this;
        }

        /**
         * Plain flags like this one and setReconnectOn default to false and take any value.
         */
        public final ConnectionSettingsBuilder setScrambleOn(boolean scrambleOn) {
            this.scrambleOn = scrambleOn;
            return this;
        }

        public final ConnectionSettingsBuilder setReconnectOn(boolean reconnectOn) {
            this.reconnectOn = reconnectOn;
            return this;
        }

        /**
         * The only way to set overrideMobileMtu; it defaults to false if never called.
         */
        public final ConnectionSettingsBuilder setOverrideMobileMtu(boolean overrideMobileMtu) {
            this.overrideMobileMtu = overrideMobileMtu;
            return this;
        }
    }
}
