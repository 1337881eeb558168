/*
 * Assigns the given tracker to a SplashActivity's public serverListTracker field, the field its
 * @Inject annotation marks.
 */
package com.velvivia.consumervpn.presentation.features.splash;

import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;

public final class SplashActivityMembersInjector {

    public static void injectTracker(SplashActivity instance, ServerListTracker tracker) {
        instance.serverListTracker = tracker;
    }
}
