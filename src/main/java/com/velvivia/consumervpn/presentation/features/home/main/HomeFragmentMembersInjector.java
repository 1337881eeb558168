/*
 * Assigns HomeFragment's tracker field directly, which needs that field to stay accessible from
 * this package.
 */
package com.velvivia.consumervpn.presentation.features.home.main;

import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;

public final class HomeFragmentMembersInjector {

    public static void injectTracker(HomeFragment instance, ServerListTracker tracker) {
        instance.tracker = tracker;
    }
}
