package com.velvivia.consumervpn.presentation.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * How the connection is presented on this device.
 */
public final class ConnectionPreferences {

    private ConnectionPreferences() {
    }

    /**
     * Whether the status notification is a recommendation: on a TV (leanback) device it is.
     */
    public static boolean isRecommendation(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }
}
