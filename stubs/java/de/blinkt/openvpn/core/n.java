package de.blinkt.openvpn.core;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Binder;
import android.os.IBinder;

import ovpn.lib.core.VpnProfileBase;

/**
 * Stand-in for ics-openvpn's engine service (no native OpenVPN here): started with a profile, it goes through
 * the states an engine reports while connecting, reports connected and a byte count, and stops when asked.
 */
public class n extends VpnService {

    protected VpnProfileBase h;
    protected e_2 m_3;
    private boolean running;

    private final m_2 management = replaceConnection -> {
        boolean wasRunning = running;
        if (running) {
            running = false;
            x.updateState("NOPROCESS", d_2.LEVEL_NOTCONNECTED);
        }
        return wasRunning;
    };

    private final IBinder binder = new Internal();

    private final class Internal extends Binder implements g_2 {
        @Override
        public boolean a(boolean replaceConnection) {
            return management.a(replaceConnection);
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
        h = (VpnProfileBase) intent.getSerializableExtra(getPackageName() + ".profile");
        running = true;
        a(management);
        x.updateState("RESOLVE", d_2.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        x.updateState("WAIT", d_2.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        x.updateState("AUTH", d_2.LEVEL_CONNECTING_SERVER_REPLIED);
        x.updateState("GET_CONFIG", d_2.LEVEL_CONNECTING_SERVER_REPLIED);
        a("10.8.0.2", "255.255.255.0", 1500, "subnet");
        x.updateState("CONNECTED", d_2.LEVEL_CONNECTED);
        x.updateByteCount(0, 0);
        return START_NOT_STICKY;
    }

    /** Follows the device's network for the running engine. */
    protected synchronized void a(m_2 management) {
        m_3 = new e_2(management);
        registerReceiver(m_3, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        x.a(m_3);
    }

    /** The tunnel's local address. */
    public void a(String local, String netmask, int mtu, String mode) {
        x.updateState("ASSIGN_IP", d_2.LEVEL_CONNECTING_SERVER_REPLIED);
    }

    protected void a(String title, String message, String channel, long when, d_2 status) {
    }

    public m_2 e() {
        return management;
    }

    public void i() {
        management.a(false);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        management.a(false);
        if (m_3 != null) {
            unregisterReceiver(m_3);
            x.b(m_3);
            m_3 = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRevoke() {
        i();
    }
}
