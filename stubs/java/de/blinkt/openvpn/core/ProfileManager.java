package de.blinkt.openvpn.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import de.blinkt.openvpn.VpnProfile;

/**
 * Stand-in for ics-openvpn: keeps the profiles it is given, and the one connected.
 */
public class ProfileManager {

    private static ProfileManager instance;
    private static VpnProfile connected;
    /**
     * Profiles live only in this map and nothing is read from or written to storage, unlike the
     * library's manager.
     */
    private final Map<String, VpnProfile> profiles = new ConcurrentHashMap<>();

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager();
        }
        return instance;
    }

    public VpnProfile getProfileByName(String name) {
        return profiles.get(name);
    }

    public void addProfile(VpnProfile profile) {
        profiles.put(profile.name, profile);
    }

    public void removeProfile(Context context, VpnProfile profile) {
        profiles.remove(profile.name);
    }

    public static void setConnectedVpnProfile(Context context, VpnProfile profile) {
        connected = profile;
    }

    public static void setConnectedVpnProfileDisconnected(Context context) {
        connected = null;
    }
}
