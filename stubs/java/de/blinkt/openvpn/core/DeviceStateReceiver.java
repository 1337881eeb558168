/*
 * This stub only records whether a connected network exists; unlike ics-openvpn's receiver, it
 * never pauses or resumes the engine through its management object and ignores byte counts.
 */
package de.blinkt.openvpn.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for ics-openvpn: follows the device's network and counts the engine's bytes.
 */
public class DeviceStateReceiver extends BroadcastReceiver implements VpnStatus.ByteCountListener {

    /** Whether the engine should run. */
    public enum ConnectState {
        SHOULDBECONNECTED,
        PENDINGDISCONNECT,
        DISCONNECTED
    }

    private final OpenVPNManagement management;
    protected NetworkInfo lastConnectedNetwork;
    private ConnectState network = ConnectState.SHOULDBECONNECTED;

    public DeviceStateReceiver(OpenVPNManagement management) {
        this.management = management;
    }

    public static boolean equalsObj(String left, String right) {
        return left == null ? right == null : left.equals(right);
    }

    public NetworkInfo getCurrentNetworkInfo(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public ConnectState getNetworkState() {
        return network;
    }

    /** Remembers the network the device is on. */
    public void networkStateChange(Context context) {
        NetworkInfo networkInfo = getCurrentNetworkInfo(context);
        if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
            network = ConnectState.PENDINGDISCONNECT;
        } else {
            network = ConnectState.SHOULDBECONNECTED;
            lastConnectedNetwork = networkInfo;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            networkStateChange(context);
        }
    }

    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {
    }
}
