package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import ovpn.lib.core.VpnProfileBase;

/**
 * Stand-in for ics-openvpn: starts the engine service for a profile.
 */
public class w {

    public static String[] a(Context context) {
        return new String[]{new File(context.getApplicationInfo().nativeLibraryDir, "libovpnexec.so").getPath(),
                "--config", b(context)};
    }

    public static String b(Context context) {
        return new File(context.getCacheDir(), "android.conf").getPath();
    }

    public static void a(VpnProfileBase profile, Context context) {
        Intent intent = profile.toIntent(context);
        if (intent != null) {
            context.startService(intent);
        }
    }
}
