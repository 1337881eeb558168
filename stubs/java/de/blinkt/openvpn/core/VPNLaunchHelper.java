package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import de.blinkt.openvpn.VpnProfile;

/**
 * Stand-in for ics-openvpn: starts the engine service for a profile.
 */
public class VPNLaunchHelper {

    public static String[] buildOpenvpnArgv(Context context) {
        return new String[]{new File(context.getApplicationInfo().nativeLibraryDir, "libovpnexec.so").getPath(),
                "--config", getConfigFilePath(context)};
    }

    public static String getConfigFilePath(Context context) {
        return new File(context.getCacheDir(), "android.conf").getPath();
    }

    public static void startOpenVpn(VpnProfile profile, Context context) {
        Intent intent = profile.toIntent(context);
        if (intent != null) {
            // Uses startService on every Android version, while the library uses
            // startForegroundService from Android 8 on.
            context.startService(intent);
        }
    }
}
