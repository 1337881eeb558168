/*
 * Injects the fragment's serverListTracker by taking one value from the stored provider on each
 * injectMembers call and assigning it straight to the field.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingsFragment_MembersInjector implements MembersInjector<GeneralSettingsFragment> {

    private final Provider<ServerListTracker> serverListTrackerProvider;

    public GeneralSettingsFragment_MembersInjector(Provider<ServerListTracker> serverListTrackerProvider) {
        this.serverListTrackerProvider = serverListTrackerProvider;
    }

    @Override
    public void injectMembers(GeneralSettingsFragment instance) {
        // The provider is queried here rather than in the constructor, so each injection gets
        // whatever the provider returns at that moment.
        injectServerListTracker(instance, serverListTrackerProvider.get());
    }

    public static void injectServerListTracker(
            GeneralSettingsFragment instance,
            ServerListTracker serverListTracker) {
        // The direct assignment requires the field to be accessible from this package.
        instance.serverListTracker = serverListTracker;
    }
}
