/*
 * Builds and runs one OpenVPN tunnel for a VpnProcess caller. run fills a bundled config template
 * with the server, protocol, port and cipher, appends the configProvider block, loads a bundled CA
 * certificate and turns them into an OpenVpnProfile that replaces any stored profile of the same
 * name. It then binds the wrapper service, and the bind callback starts OpenVPN with that profile.
 * While registered, TunnelEventListener and StatusListener relay VpnStatus state, byte counts and
 * log lines to the VpnStateManager. stop undoes registration, binding and the revoke receiver, and
 * a revoke broadcast also calls stop.
 */
package vpn.connection;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.core.app.NotificationManagerCompat;

import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService;

import vpn.state.VpnProcess;
import vpn.state.VpnStateManager;
import vpn.config.ConfigBlock;
import vpn.config.notification.NotificationInfo;
import vpn.credentials.VpnAuthentication;
import vpn.message.Message;
import vpn.network.NetworkStatus;
import vpn.resource.RawResourceReader;
import vpn.openvpn.MultiLineMessage;
import vpn.profile.OpenVpnProfile;
import vpn.settings.ConnectionSettings;

import app.util.log.Log;

import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.IOpenVPNWrapperService;
import de.blinkt.openvpn.core.LogItem;
import de.blinkt.openvpn.core.ProfileManager;
import de.blinkt.openvpn.core.VPNLaunchHelper;
import de.blinkt.openvpn.core.VpnStatus;

import de.blinkt.openvpn.VpnProfile;
import app.resources.RawIds;
import app.vpn.strongswan.resources.VpnResources;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from ConnectionBuilder because the constructor is private; run and stop are
 * synchronized, so they never interleave on one instance.
 */
public class OpenVpnConnection implements VpnProcess {

    /**
     * Created once per connection and handed the same VpnStateManager; run adds it to VpnStatus as
     * both state and byte-count listener, and stop removes both registrations.
     */
    private final TunnelEventListener tunnelListener;
    private final StatusListener statusListener;
    private final Context context;
    private final NetworkStatus networkMonitor;
    private final VpnAuthentication vpnCredentials;
    private final ConnectionSettings settings;
    private final String protocol;
    private final String serverAddress;
    private final String ipAddress;
    private final NotificationInfo notificationInfo;
    private final ConfigBlock configProvider;
    private final VpnStateManager stateListener;
    /**
     * Kept in a field because unbindService must receive the same instance that was passed to
     * bindService.
     */
    private final ServiceConnection serviceConnection;
    private final NotificationInfo revokeNotificationInfo;
    /**
     * Set in onServiceConnected and null until then; stop uses it to halt the tunnel and then
     * clears it.
     */
    private IOpenVPNServiceInternal vpnService;
    /**
     * Holds the profile name set in run, which onServiceConnected uses to look the profile up
     * again after the bind completes.
     */
    private String profileUuid;
    /**
     * Must be true when the bind callback arrives or no tunnel is started; stop clears it so a
     * callback that lands after stop does nothing.
     */
    private volatile boolean connecting = false;
    /**
     * Together with bound, guards the undo steps in stop so listeners are removed and the service
     * is unbound only when run actually did those things.
     */
    private volatile boolean registered;
    private volatile boolean bound;
    private boolean routeAll;
    private List<String> extraRoutes;
    private boolean persistent;
    /**
     * Volatile so a getState caller on another thread sees the latest value without taking the
     * lock that run and stop hold.
     */
    private volatile int state;

    /**
     * Registered through LocalBroadcastManager at the end of run; a broadcast without the
     * VPN_REVOKED extra is ignored.
     */
    private BroadcastReceiver revokeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.hasExtra("de.blinkt.openvpn.core.VPN_REVOKED")) {
                onPermissionRevoked();
            }
        }
    };

    /**
     * Records the number only; callers report the same code to stateListener through
     * notifyProgress, so both calls must be kept in step.
     */
    private void setState(final int state) {
        this.state = state;
    }

    private OpenVpnConnection(Context context, VpnStateManager stateListener,
                              NetworkStatus networkMonitor, VpnAuthentication vpnCredentials,
  ConnectionSettings settings, String protocol, String serverAddress, String ipAddress,
  NotificationInfo notificationInfo, ConfigBlock configProvider, boolean routeAll,
  List<String> extraRoutes, boolean persistent, NotificationInfo revokeNotificationInfo) {
        this.context = context;
        this.stateListener = stateListener;
        this.networkMonitor = networkMonitor;
        this.vpnCredentials = vpnCredentials;
        this.settings = settings;
        this.protocol = protocol;
        this.serverAddress = serverAddress;
        this.ipAddress = ipAddress;
        this.notificationInfo = notificationInfo;
        this.configProvider = configProvider;
        tunnelListener = new TunnelEventListener(stateListener);
        statusListener = new StatusListener();
        serviceConnection = new VpnServiceConnection();
        this.routeAll = routeAll;
        this.extraRoutes = extraRoutes;
        this.persistent = persistent;
        this.revokeNotificationInfo = revokeNotificationInfo;
    }

    /**
     * Never throws: on an IOException it logs and returns an empty string, so run goes on and the
     * profile gets an empty <ca> block.
     */
    private String loadCertificate() {
        String cert;

        try {
            cert = readCertificateAsset();
        } catch (IOException e) {
            Log.logger.error("Failed to load certificate from disk.");
            cert = "";
        }

        return cert;
    }

    private String readCertificateAsset() throws IOException {
        RawResourceReader reader = new RawResourceReader(context,
                RawIds.vpn_api_ca_app);
        return reader.readText();
    }

    /**
     * Concatenates the filled template and the configProvider block through MultiLineMessage; if
     * the template read fails, it logs and returns an empty string instead of throwing.
     */
    private String buildConfiguration() {
        StringBuilder builder = new StringBuilder();

        try {
            String configTemplate = readConfigTemplate();
            MultiLineMessage configMessage = new MultiLineMessage();
            configMessage.appendText(configTemplate);

            configMessage.append(configProvider);
            builder.append(configMessage.render());
        } catch (IOException e) {
            Log.logger.log(e, "Failed to load configuration from network.");
        }

        return builder.toString();
    }

    private String readConfigTemplate() throws IOException {
        RawResourceReader reader = new RawResourceReader(context,
                RawIds.vpn_api_default_config_ovpn);

        // Each replaceAll swaps every occurrence of its placeholder, so with port 1194 every
        // <PORTPLACEHOLDER> becomes 1194; the cipher and port come from ConnectionSettings at call
        // time.
        return reader.readText()
                .replaceAll("<PROTOPLACEHOLDER>", protocol)
                .replaceAll("<IPPLACEHOLDER>", ipAddress)
                .replaceAll("<SERVERPLACEHOLDER>", serverAddress)
                .replaceAll("<PORTPLACEHOLDER>", Integer.toString(settings.getPort()))
                .replaceAll("<CIPHERPLACEHOLDER>", settings.getCipher());
    }

    /**
     * Acts only while state is 1 or 2; after stop has set 0 a repeated broadcast is ignored. It
     * posts the revoke notification when one was supplied, then tears the connection down through
     * stop.
     */
    private void onPermissionRevoked() {
        if(getState() == 2 || getState() == 1) {
            Log.logger.warn("VPN permission revoked");
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            if(revokeNotificationInfo != null) {
                notificationManager.notify(revokeNotificationInfo.getNotificationId(), revokeNotificationInfo.getNotification());
            } else {
                Log.logger.info("No notification provided");
            }
            this.stop();
        }
    }

    /**
     * Required values go through the constructor; the defaults are no revoke notification,
     * routeAll false, an empty extra-route list and persistent false.
     */
    public static class ConnectionBuilder {
        private final Context context;
        private final VpnStateManager listener;
        private final NetworkStatus networkMonitor;
        private final VpnAuthentication credentials;
        private final ConnectionSettings settings;
        private final String protocol;
        private final String serverAddress;
        private final String ipAddress;
        private final NotificationInfo notificationInfo;
        private final ConfigBlock configProvider;
        private NotificationInfo revokeNotificationInfo;
        private boolean routeAll = false;
        /**
         * An empty list makes ProfileBuilder leave custom routes switched off.
         */
        private List<String> extraRoutes = new ArrayList<>(0);
        private boolean persistent = false;

        public ConnectionBuilder(Context context,
                                 VpnStateManager listener,
                                 NetworkStatus networkMonitor,
                                 VpnAuthentication credentials,
                                 ConnectionSettings settings,
                                 String protocol,
                                 String serverAddress,
                                 String ipAddress,
                                 NotificationInfo notificationInfo,
                                 ConfigBlock configProvider) {
            this.context = context;
            this.listener = listener;
            this.networkMonitor = networkMonitor;
            this.credentials = credentials;
            this.settings = settings;
            this.protocol = protocol;
            this.serverAddress = serverAddress;
            this.ipAddress = ipAddress;
            this.notificationInfo = notificationInfo;
            this.configProvider = configProvider;
        }

        public ConnectionBuilder setRevokeNotification(NotificationInfo notificationInfo) {
            this.revokeNotificationInfo = notificationInfo;
            return this;
        }

        /**
         * Stores the caller's list reference as given; a null list makes ProfileBuilder.build
         * throw inside run, which then reports state 0.
         */
        public ConnectionBuilder setExtraRoutes(List<String> extraRoutes) {
            this.extraRoutes = extraRoutes;
            return this;
        }

        public ConnectionBuilder setRouteAll(boolean routeAll) {
            this.routeAll = routeAll;
            return this;
        }

        public OpenVpnConnection build() {
            return new OpenVpnConnection(context, listener, networkMonitor, credentials, settings,
                    protocol, serverAddress, ipAddress, notificationInfo, configProvider, routeAll,
                    extraRoutes, persistent, revokeNotificationInfo);
        }

        public ConnectionBuilder setPersistent(boolean persistent) {
            this.persistent = persistent;
            return this;
        }
    }

    /**
     * Reports state 0 first, then removes the listeners so no further tunnel events reach
     * stateListener, then stops the tunnel, clears the connected profile, unbinds and drops the
     * revoke receiver.
     */
    @Override
    public synchronized void stop() {
        connecting = false;
        Log.logger.log("Disconnected is called");
        stateListener.notifyProgress(0, VpnResources.vpn_api_state_disconnected);
        setState(0);

        if (registered) {
            VpnStatus.removeStateListener(tunnelListener);
            VpnStatus.removeByteCountListener(tunnelListener);
            VpnStatus.removeLogListener(statusListener);
            registered = false;
        }

        if (vpnService != null) {
            try {
                // Passing false to stopVPN; a RemoteException is only logged and teardown
                // continues.
                vpnService.stopVPN(false);
            } catch (RemoteException e) {
                VpnStatus.logException(e);
            }

            ProfileManager.setConnectedVpnProfileDisconnected(context);

            vpnService = null;
        }

        if (bound) {
            bound = false;
            context.unbindService(serviceConnection);
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(revokeReceiver);
    }

    /**
     * Registers the status listeners before the network check, so they stay registered after an
     * early return until stop removes them.
     */
    @Override
    public synchronized void run() {
        if (!registered) {
            VpnStatus.addStateListener(tunnelListener);
            VpnStatus.addByteCountListener(tunnelListener);
            VpnStatus.addLogListener(statusListener);
            registered = true;
        }

        // Without a network it reports state 3 and returns before any config, profile or bind
        // work.
        if (networkMonitor.getStatus() == NetworkStatus.DISCONNECTED) {
            stateListener.notifyProgress(3, VpnResources.vpn_api_state_no_network);
            setState(3);
            return;
        }

        try {
            stateListener.notifyProgress(1, VpnResources.vpn_api_state_get_config);
            setState(1);

            // May be an empty string if the template could not be read; the run still goes on to
            // build a profile.
            String baseConfig = buildConfiguration();

            stateListener.notifyProgress(1, VpnResources.vpn_api_state_get_cert);
            setState(1);

            String caCertificate = loadCertificate();

            Log.logger.info("Configuration:\n%s", baseConfig);
            Log.logger.log("Certificate:\n%s", caCertificate);

            stateListener.notifyProgress(1, VpnResources.vpn_api_state_connecting);
            setState(1);

            // Names the profile after the app package, so every run produces the same name; that
            // is why a stale profile is removed before the new one is added.
            OpenVpnProfile.ProfileBuilder builder = new OpenVpnProfile.ProfileBuilder(context.getPackageName(), baseConfig, caCertificate,
                    vpnCredentials.getUsername(), vpnCredentials.getPassword());
            builder.setRoutes(extraRoutes);
            builder.setRouteAll(routeAll);
            builder.setPersistTun(persistent);
            VpnProfile openVpnProfile = builder.build();

            // Check if existing vpn and remove
            ProfileManager vpnProfileManager = ProfileManager.getInstance(context);
            // Removing the old entry keeps a single profile per name, so the later
            // getProfileByName call finds the one built in this run.
            VpnProfile oldProfile = vpnProfileManager.getProfileByName(openVpnProfile.name);
            if (oldProfile != null) {
                vpnProfileManager.removeProfile(context, oldProfile);
            }

            // Register the new profile
            vpnProfileManager.addProfile(openVpnProfile);
            profileUuid = openVpnProfile.name;

            // Set before bindService because the bind callback checks it.
            connecting = true;

            Intent intent = new Intent(context, VPNModuleOpenVPNService.class);
            intent.setAction("de.blinkt.openvpn.START_SERVICE");
            // BIND_AUTO_CREATE creates the service if it is not running; the tunnel itself starts
            // only in onServiceConnected.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            bound = true;

            // Listen for user consent revocation
            LocalBroadcastManager.getInstance(context).registerReceiver(revokeReceiver, new IntentFilter("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER"));
        } catch (Exception e) {
            Log.logger.log(e, "Failed to connect OpenVPN");
            stateListener.notifyProgress(0, VpnResources.vpn_api_state_disconnected);
            setState(0);
        }
    }

    @Override
    public int getState() {
        return state;
    }

    /**
     * Turns the bind result into a started tunnel: it stores the internal service, sets the
     * foreground notification, marks the profile connected and launches OpenVPN.
     */
    private class VpnServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // Does nothing when no run is pending, for example when stop ran before the bind
            // completed.
            if (connecting) {
                IOpenVPNWrapperService vpnService = IOpenVPNWrapperService.Stub.asInterface(service);

                try {
                    // On failure vpnService stays null, so stop later skips stopVPN, but the
                    // tunnel below is still started.
                    OpenVpnConnection.this.vpnService = vpnService.getService();
                } catch (RemoteException e) {
                    Log.logger.log(e);
                }

                try {
                    // The notification is handed to the service before startOpenVpn; a
                    // RemoteException here is only logged.
                    vpnService.setNotification(notificationInfo.getNotificationId(), notificationInfo.getNotification());
                } catch (RemoteException e) {
                    Log.logger.log(e);
                }

                ProfileManager vpnManager = ProfileManager.getInstance(context);
                // If the profile is no longer stored under the saved name, nothing is started.
                VpnProfile profile = vpnManager.getProfileByName(profileUuid);
                if (profile != null) {
                    ProfileManager.setConnectedVpnProfile(context, profile);
                    VPNLaunchHelper.startOpenVpn(profile, context);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Log.logger.info("IOpenVPNServiceInternal binding disconnected");
            if (bound) {
                bound = false;
                context.unbindService(this);
            }
        }
    }

    /**
     * Renders each log item to text with the connection's context and forwards it as a Message to
     * the same VpnStateManager.
     */
    private class StatusListener implements VpnStatus.LogListener {
        @Override
        public void newLog(LogItem logItem) {
            Message logMessage = new Message(logItem.getString(context));
            stateListener.notifyLog(logMessage);
        }
    }
}
