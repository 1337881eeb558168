/*
 * Fills the fragment's tracker field for Dagger: injectMembers asks the provider for a tracker on
 * each call and passes it to the static injectTracker, which writes the field directly, so that
 * field must stay reachable from this package.
 */
package com.velvivia.consumervpn.presentation.features.home.servers;

import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerListFragmentMembersInjector implements MembersInjector<ServerListFragment> {
    private final Provider<ServerListTracker> trackerProvider;

    public ServerListFragmentMembersInjector(Provider<ServerListTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public void injectMembers(ServerListFragment instance) {
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectTracker(ServerListFragment instance, ServerListTracker tracker) {
        instance.tracker = tracker;
    }
}
