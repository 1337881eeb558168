package de.blinkt.openvpn;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for ics-openvpn's profile: the fields the app's profile sets and the intent that starts it.
 */
public class VpnProfile implements Serializable, Cloneable {
    public String name;
    public int profileVersion = 1;
    public boolean useCustomRoutes;
    public List<String> customRoutes = new ArrayList<>();
    public boolean routeAll;
    private final UUID uuid = UUID.randomUUID();

    public VpnProfile(String name) {
        this.name = name;
    }

    public UUID getUuid() {
        return uuid;
    }

    public Intent toIntent(Context context) {
        // Always null in this stub. ics-openvpn builds an intent that starts its service.
        return null;
    }
}
