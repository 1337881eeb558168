/*
 * Turns a VpnConfiguration plus login and notification settings into a stream of
 * ConnectionSettings. ProtocolQuery first looks up a protocol that matches the server, scramble
 * flag, port, protocol name and type exactly. If it finds none, it falls back to any protocol of
 * that type on the server. Each Protocol that comes back is mapped to a finished
 * ConnectionSettings by ProtocolConnector.
 */
package app.vpn.config;

import rx.Observable;
import app.model.Protocol;
import app.model.Server;
import app.server.query.ProtocolQuery;
import app.util.log.Log;
import app.vpn.protocol.VpnProtocol;
import com.cyvano.vpn.http.api.model.auth.LoginCredentials;
import kotlin.jvm.internal.Intrinsics;
import vpn.config.notification.NotificationConfiguration;
import vpn.credentials.VpnCredentials;
import java.util.List;
import javax.inject.Inject;
import rx.functions.Func1;

public final class ConnectionFactory {

    private final ProtocolQuery protocols;

    @Inject
    public ConnectionFactory(ProtocolQuery getProtocols) {
        Intrinsics.checkParameterIsNotNull(getProtocols, "getProtocols");
        this.protocols = getProtocols;
    }

    /**
     * All four arguments are null-checked up front. Every configuration value is read once here,
     * so later changes to vpnConfiguration do not reach the returned stream.
     */
    public final Observable<ConnectionSettings> createConnection(VpnConfiguration vpnConfiguration,
                                                     LoginCredentials loginCredentials,
                                                     NotificationConfiguration notificationConfig,
                                                     NotificationConfiguration vpnRevokedNotification) {
        Intrinsics.checkParameterIsNotNull(vpnConfiguration, "vpnConfiguration");
        Intrinsics.checkParameterIsNotNull(loginCredentials, "loginCredentials");
        Intrinsics.checkParameterIsNotNull(notificationConfig, "notificationConfig");
        Intrinsics.checkParameterIsNotNull(vpnRevokedNotification, "vpnRevokedNotification");

        Log.logger.log("[VPN Configuration] " + vpnConfiguration);

        VpnProtocol connectionProtocol = vpnConfiguration.getConnectionProtocol();
        Server server = vpnConfiguration.getServer();
        boolean reconnectOn = vpnConfiguration.isReconnectOn();
        int debugLevel = vpnConfiguration.getDebugLevel();
        int port = vpnConfiguration.getPort().getPort();
        boolean scrambleOn = vpnConfiguration.isScrambleOn();
        String protocol = vpnConfiguration.getProtocol().getProtocol();
        List<String> splitTunnelApps = vpnConfiguration.getSplitTunnelApps();
        boolean localLanAllowed = vpnConfiguration.isLocalLanAllowed();
        boolean overrideMobileMtu = vpnConfiguration.shouldOverrideMobileMtu();
        // switchIfEmpty subscribes to the fallback query only if the exact query completes with no
        // items. The getProtocol call itself still runs right away, when the stream is built. Each
        // protocol emitted by whichever query answers becomes one ConnectionSettings.
        Observable<ConnectionSettings> connections = this.protocols.getProtocolExact(server, scrambleOn, port, protocol,
                connectionProtocol.getType())
                .switchIfEmpty(this.protocols.getProtocol(server, connectionProtocol.getType()))
                .map(new ConnectionFactory.ProtocolConnector<>(loginCredentials, server, scrambleOn, reconnectOn, port, protocol, notificationConfig, connectionProtocol, debugLevel, splitTunnelApps, localLanAllowed, overrideMobileMtu, vpnRevokedNotification));
        // The string is only the label used in the error if the built stream is null.
        Intrinsics.checkExpressionValueIsNotNull(connections, "getProtocols.getSpecifie\u2026build()\n                }");
        return connections;
    }

    /**
     * Holds a snapshot of the connection values. It implements raw Func1, so map can apply it to
     * each emitted Protocol.
     */
    static final class ProtocolConnector<T, R> implements Func1 {
        final LoginCredentials credentials;
        final Server server;
        final boolean scrambleOn;
        final boolean reconnectOn;
        final int port;
        final String protocol;
        final NotificationConfiguration notificationConfig;
        final VpnProtocol protocolType;
        final int debugLevel;
        final List splitTunnelApps;
        final boolean localLanAllowed;
        final boolean overrideMobileMtu;
        final NotificationConfiguration vpnRevokedNotification;

        /**
         * The lanEnabled argument is stored as localLanAllowed.
         */
        ProtocolConnector(LoginCredentials credentials,
                          Server server,
                          boolean scrambleOn,
                          boolean reconnectOn,
                          int port,
                          String protocol,
                          NotificationConfiguration notificationConfig, VpnProtocol protocolType, int debugLevel, List splitTunnelApps, boolean lanEnabled, boolean overrideMobileMtu, NotificationConfiguration vpnRevokedNotification) {
            this.credentials = credentials;
            this.server = server;
            this.scrambleOn = scrambleOn;
            this.reconnectOn = reconnectOn;
            this.port = port;
            this.protocol = protocol;
            this.notificationConfig = notificationConfig;
            this.protocolType = protocolType;
            this.debugLevel = debugLevel;
            this.splitTunnelApps = splitTunnelApps;
            this.localLanAllowed = lanEnabled;
            this.overrideMobileMtu = overrideMobileMtu;
            this.vpnRevokedNotification = vpnRevokedNotification;
        }

        /**
         * Copies the login username and password into fresh VpnCredentials. It then fills a new
         * settings builder with the captured values and the emitted Protocol. The Protocol goes
         * into protocol settings, while the configured protocol name string goes into protocol
         * config.
         */
        public final ConnectionSettings call(Protocol connection) {
            Log.logger.log("Protocol is using protocol: " + connection);
            VpnCredentials.VpnCredentialsBuilder credentialsBuilder = VpnCredentials.newBuilder();
            credentialsBuilder.setUsername(this.credentials.getUsername());
            credentialsBuilder.setPassword(this.credentials.getPassword());
            VpnCredentials authentication = credentialsBuilder.build();
            ConnectionSettings.ConnectionSettingsBuilder settings = new ConnectionSettings.ConnectionSettingsBuilder();
            settings.setServer(this.server);
            settings.setScrambleOn(this.scrambleOn);
            settings.setReconnectOn(this.reconnectOn);
            settings.setPort(this.port);
            // A null Protocol from the query fails here with an exception instead of reaching the
            // builder.
            Intrinsics.checkExpressionValueIsNotNull(connection, "protocol");
            settings.setProtocolSettings(connection);
            settings.setProtocolConfig(this.protocol);
            Intrinsics.checkExpressionValueIsNotNull(authentication, "authentication");
            settings.setCredentialsAuthentication(authentication);
            settings.setNotificationConfiguration(this.notificationConfig);
            settings.setProtocolType(this.protocolType);
            settings.setDebugLevel(this.debugLevel);
            settings.setSplitTunnelApps(this.splitTunnelApps);
            settings.setLocalLanAllowed(this.localLanAllowed);
            settings.setOverrideMobileMtu(this.overrideMobileMtu);
            settings.setVpnRevokedNotification(this.vpnRevokedNotification);

            return settings.build();
        }

        /**
         * This is the raw Func1 entry point. Anything that is not a Protocol fails the cast with a
         * ClassCastException.
         */
        @Override
        public Object call(Object value) {
            return call((Protocol) value);
        }
    }
}
