package de.blinkt.openvpn.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for ics-openvpn: follows the device's network and counts the engine's bytes.
 */
public class e_2 extends BroadcastReceiver implements x.b_2 {

    /** Whether the engine should run. */
    public enum c_2 {
        SHOULDBECONNECTED,
        PENDINGDISCONNECT,
        DISCONNECTED
    }

    private final m_2 management;
    protected NetworkInfo i;
    private c_2 network = c_2.SHOULDBECONNECTED;

    public e_2(m_2 management) {
        this.management = management;
    }

    public static boolean a(String left, String right) {
        return left == null ? right == null : left.equals(right);
    }

    public NetworkInfo a(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public c_2 b() {
        return network;
    }

    /** Remembers the network the device is on. */
    public void b(Context context) {
        NetworkInfo networkInfo = a(context);
        if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
            network = c_2.PENDINGDISCONNECT;
        } else {
            network = c_2.SHOULDBECONNECTED;
            i = networkInfo;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            b(context);
        }
    }

    @Override
    public void a(long in, long out, long diffIn, long diffOut) {
    }
}
