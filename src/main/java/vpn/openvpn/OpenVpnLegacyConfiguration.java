/*
 * Captures everything needed to start an OpenVPN connection and defers building it until create is
 * called. Callers fill an OpenVpnLegacyConfigurationBuilder with the required authentication,
 * settings, protocol, host, address and notification, optionally set the attachment, split-tunnel
 * list, LAN and MTU flags and a secondary notification, then build. create hands the stored values
 * to OpenVpnConnection.ConnectionBuilder, applies the optional ones through its setters and
 * returns the built connection. The configuration holds only references, so one instance can
 * create several connections that all share the same list and attachment objects.
 */
package vpn.openvpn;

import android.content.Context;

import vpn.state.VpnStateManager;
import vpn.config.ConfigBlock;
import vpn.config.ConfigurationFactory;
import vpn.config.notification.NotificationInfo;
import vpn.credentials.VpnAuthentication;
import vpn.network.NetworkStatus;
import vpn.connection.OpenVpnConnection;
import vpn.settings.ConnectionSettings;

import java.util.ArrayList;
import java.util.List;

public class OpenVpnLegacyConfiguration implements ConfigurationFactory<OpenVpnConnection> {
   private final VpnAuthentication vpnAuthentication;
   private final ConnectionSettings openVpnEncryption;
   private final String protocol;
   private final String hostname;
   private final String ipAddress;
   private final NotificationInfo notificationConfiguration;
   private final ConfigBlock attachment;
   private boolean localLanEnabled;
   private List<String> splitTunnelApps;
   private boolean shouldOverrideMobileMtu;
   private final NotificationInfo secondaryNotificationConfiguration;

   /**
    * Private, so instances come only from the nested builder, which supplies defaults for every
    * optional value.
    */
   private OpenVpnLegacyConfiguration(VpnAuthentication vpnAuthentication,
                                      ConnectionSettings openVpnEncryption,
                                      String protocol,
                                      String hostname, String ipAddress,
                                      NotificationInfo notificationConfiguration,
                                      ConfigBlock attachment,
                                      boolean localLanEnabled,
                                      List<String> splitTunnelApps,
                                      boolean shouldOverrideMobileMtu,
                                      NotificationInfo secondaryNotificationConfiguration) {
      this.vpnAuthentication = vpnAuthentication;
      this.openVpnEncryption = openVpnEncryption;
      this.protocol = protocol;
      this.hostname = hostname;
      this.ipAddress = ipAddress;
      this.notificationConfiguration = notificationConfiguration;
      this.attachment = attachment;
      this.localLanEnabled = localLanEnabled;
      this.splitTunnelApps = splitTunnelApps;
      this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
      this.secondaryNotificationConfiguration = secondaryNotificationConfiguration;
   }

   /**
    * Each call makes a fresh connection builder; the required values go through its constructor,
    * the optional ones through setters, and build is called only after all setters have run.
    */
   @Override
   public OpenVpnConnection create(Context context, VpnStateManager stateManager, NetworkStatus networkStatus) {
      final OpenVpnConnection.ConnectionBuilder builder =
         new OpenVpnConnection.ConnectionBuilder(context, stateManager, networkStatus,
            vpnAuthentication, openVpnEncryption, protocol, hostname, ipAddress,
            notificationConfiguration, attachment);
      builder.setExtraRoutes(splitTunnelApps);
      builder.setRouteAll(localLanEnabled);
      builder.setPersistent(shouldOverrideMobileMtu);
      builder.setRevokeNotification(this.secondaryNotificationConfiguration);
      return builder.build();
   }

   @Override
   public String toString() {
      return "OpenVpnLegacyConfiguration{" +
         "vpnAuthentication=" + vpnAuthentication +
         ", openVpnEncryption=" + openVpnEncryption +
         ", notificationConfiguration=" + notificationConfiguration +
         ", protocol='" + protocol + '\'' +
         ", hostname='" + hostname + '\'' +
         ", ipAddress='" + ipAddress + '\'' +
         ", attachment=" + attachment +
         ", splitTunnelApps=" + splitTunnelApps +
         ", isLocalLanEnabled=" + localLanEnabled +
         ", shouldOverrideMobileMtu=" + shouldOverrideMobileMtu +
         '}';
   }

   /**
    * Only the six constructor arguments are required; nothing checks them for null, and each
    * optional field starts with a default.
    */
   public static class OpenVpnLegacyConfigurationBuilder {
      private VpnAuthentication vpnAuthentication;
      private ConnectionSettings openVpnEncryption;
      private String protocol;
      private String hostname;
      private String ipAddress;
      private NotificationInfo notificationConfiguration;
      private NotificationInfo secondaryNotificationConfiguration;
      /**
       * Defaults to an empty block, so create never passes a null attachment unless setAttachment
       * is given null.
       */
      private ConfigBlock attachment = new MultiLineMessage();
      /**
       * An empty list stands for no split-tunnel apps.
       */
      private List<String> splitTunnelApps = new ArrayList<>(0);
      /**
       * Both flags default to false, so the connection builder receives false for them unless they
       * are set.
       */
      private boolean localLanEnabled = false;
      private boolean shouldOverrideMobileMtu = false;

      public OpenVpnLegacyConfigurationBuilder(VpnAuthentication vpnAuthentication,
                                               ConnectionSettings openVpnEncryption,
                                               String protocol,
                                               String hostname, String ipAddress,
                                               NotificationInfo notificationConfiguration) {
         this.vpnAuthentication = vpnAuthentication;
         this.openVpnEncryption = openVpnEncryption;
         this.protocol = protocol;
         this.hostname = hostname;
         this.ipAddress = ipAddress;
         this.notificationConfiguration = notificationConfiguration;
      }

      public OpenVpnLegacyConfigurationBuilder setAttachment(ConfigBlock attachment) {
         this.attachment = attachment;
         return this;
      }

      /**
       * Left null when never set, and then passed to the connection builder as null.
       */
      public OpenVpnLegacyConfigurationBuilder setSecondaryNotificationConfiguration(
         NotificationInfo secondaryNotificationConfiguration) {
         this.secondaryNotificationConfiguration = secondaryNotificationConfiguration;
         return this;
      }

      /**
       * Stores the caller's list reference as is, so later changes to that list show up in
       * configurations built from this builder.
       */
      public OpenVpnLegacyConfigurationBuilder setSplitTunnelApps(List<String> splitTunnelApps) {
         this.splitTunnelApps = splitTunnelApps;
         return this;
      }

      public OpenVpnLegacyConfigurationBuilder setLocalLanEnabled(boolean localLanEnabled) {
         this.localLanEnabled = localLanEnabled;
         return this;
      }

      /**
       * Performs no validation; every field, including unset ones, goes straight to the private
       * constructor, and repeated calls share the same list and attachment.
       */
      public OpenVpnLegacyConfiguration build() {
         return new OpenVpnLegacyConfiguration(this.vpnAuthentication, this.openVpnEncryption,
            this.protocol, this.hostname, this.ipAddress, this.notificationConfiguration, this.attachment,
            this.localLanEnabled, this.splitTunnelApps, this.shouldOverrideMobileMtu,
            this.secondaryNotificationConfiguration);
      }

      public OpenVpnLegacyConfigurationBuilder setOverrideMobileMtu(boolean shouldOverrideMobileMtu) {
         this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
         return this;
      }
   }
}
