package de.blinkt.openvpn.core;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;

import de.blinkt.openvpn.VpnProfile;

/**
 * Stand-in for ics-openvpn's engine service (no native OpenVPN here): started with a profile, it goes through
 * the states an engine reports while connecting, reports connected and a byte count, and stops when asked.
 */
public class OpenVPNService extends VpnService {

    protected VpnProfile profile;
    protected DeviceStateReceiver deviceStateReceiver;
    private boolean running;

    private final OpenVPNManagement management = replaceConnection -> {
        boolean wasRunning = running;
        if (running) {
            running = false;
            VpnStatus.updateState("NOPROCESS", ConnectionStatus.LEVEL_NOTCONNECTED);
        }
        return wasRunning;
    };

    private final IBinder binder = new Internal();

    private final class Internal extends Binder implements IOpenVPNServiceInternal {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            return management.stopVPN(replaceConnection);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !intent.hasExtra(getPackageName() + ".profile")) {
            return START_NOT_STICKY;
        }
        profile = (VpnProfile) intent.getSerializableExtra(getPackageName() + ".profile");
        running = true;
        registerDeviceStateReceiver(management);
        // Every state up to CONNECTED is sent at once on this thread, and no VpnService.Builder
        // tunnel is established. The library reports these states from the running engine as they
        // happen.
        VpnStatus.updateState("RESOLVE", ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        VpnStatus.updateState("WAIT", ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        VpnStatus.updateState("AUTH", ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED);
        VpnStatus.updateState("GET_CONFIG", ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED);
        setLocalIP("10.8.0.2", "255.255.255.0", 1500, "subnet");
        VpnStatus.updateState("CONNECTED", ConnectionStatus.LEVEL_CONNECTED);
        VpnStatus.updateByteCount(0, 0);
        return START_NOT_STICKY;
    }

    /** Follows the device's network for the running engine. */
    protected synchronized void registerDeviceStateReceiver(OpenVPNManagement management) {
        deviceStateReceiver = new DeviceStateReceiver(management);
        registerReceiver(deviceStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        VpnStatus.addByteCountListener(deviceStateReceiver);
    }

    /** The tunnel's local address. */
    public void setLocalIP(String local, String netmask, int mtu, String mode) {
        // Only reports ASSIGN_IP: the address, netmask, MTU and mode are ignored and nothing is
        // kept. The library's service stores them for building the tunnel.
        VpnStatus.updateState("ASSIGN_IP", ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED);
    }

    /**
     * The body is empty here, so no notification is ever shown. The library's service builds and
     * posts one.
     */
    protected void showNotification(String title, String message, String channel, long when, ConnectionStatus status) {
    }

    public OpenVPNManagement getManagement() {
        return management;
    }

    public void endVpnService() {
        management.stopVPN(false);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        management.stopVPN(false);
        if (deviceStateReceiver != null) {
            unregisterReceiver(deviceStateReceiver);
            VpnStatus.removeByteCountListener(deviceStateReceiver);
            deviceStateReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRevoke() {
        endVpnService();
    }
}
