/*
 * Builds the configuration the SDK connects with, without connecting: the chosen server and the
 * user's settings make the VPN configuration, the user name and password make the login
 * credentials, and both notifications are built into their configurations.
 */
package app.vpn.sdk.client.connect;

import app.vpn.config.ConnectionConfiguration;
import app.vpn.config.VpnConfiguration;
import app.vpn.model.NotificationInfo;
import app.vpn.model.VpnServer;
import app.vpn.protocol.VpnPort;

import com.cyvano.vpn.http.api.model.auth.LoginCredentials;

import vpn.client.config.SdkConfig;

/**
 * Joins a chosen server with the user's connection settings and notifications into what the router connects with.
 */
public final class ServerConnector {

    private ServerConnector() {
    }

    public static ConnectionConfiguration connect(VpnServer server, NotificationInfo notification,
                                                  NotificationInfo vpnRevokedNotification,
                                                  app.vpn.model.ConnectionConfiguration configuration, SdkConfig sdkConfig) {
        // Every switch comes from the one configuration object; the port is rewrapped from its
        // number into a VpnPort, and the protocols are unwrapped to their plain values.
        VpnConfiguration vpnConfiguration = new VpnConfiguration(server.toServer(), configuration.getScrambleOn(),
                configuration.getReconnectOn(), new VpnPort(configuration.getPort().getPort()),
                configuration.getProtocol().getProtocol(), configuration.getConnectionProtocol().getConnectionProtocol(),
                configuration.getDebugLevel(), configuration.getSplitTunnelApps(), configuration.isLocalLanEnabled(),
                configuration.getShouldOverrideMobileMtu());
        // The user name is built by usernameWithDomain from the SDK's auth suffix, so the suffix
        // in SdkConfig shapes the login name.
        LoginCredentials credentials = new LoginCredentials(configuration.usernameWithDomain(sdkConfig.getAuthSuffix()),
                configuration.getPassword());
        return new ConnectionConfiguration(vpnConfiguration, notification.buildConfiguration(), credentials,
                vpnRevokedNotification.buildConfiguration());
    }
}
