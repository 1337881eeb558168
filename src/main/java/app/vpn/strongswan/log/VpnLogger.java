package app.vpn.strongswan.log;

import app.util.log.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a tag on to the application logger.
 */
public final class VpnLogger {

    public static final void log(final String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");

        Log.logger.tag(tag);
    }
}
