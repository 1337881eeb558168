package de.blinkt.openvpn.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ovpn.lib.core.VpnProfileBase;

/**
 * Stand-in for ics-openvpn: keeps the profiles it is given, and the one connected.
 */
public class t {

    private static t instance;
    private static VpnProfileBase connected;
    private final Map<String, VpnProfileBase> profiles = new ConcurrentHashMap<>();

    public static synchronized t d(Context context) {
        if (instance == null) {
            instance = new t();
        }
        return instance;
    }

    public VpnProfileBase a(String name) {
        return profiles.get(name);
    }

    public void a(VpnProfileBase profile) {
        profiles.put(profile.name, profile);
    }

    public void a(Context context, VpnProfileBase profile) {
        profiles.remove(profile.name);
    }

    public static void b(Context context, VpnProfileBase profile) {
        connected = profile;
    }

    public static void g(Context context) {
        connected = null;
    }
}
