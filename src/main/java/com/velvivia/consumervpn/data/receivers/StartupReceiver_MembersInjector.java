/*
 * Static injection helper that stores a PreferencesService in a StartupReceiver's service field by
 * direct assignment, so that field must be visible within this package.
 */
package com.velvivia.consumervpn.data.receivers;

import app.vpn.core.domain.service.preferences.PreferencesService;

import dagger.MembersInjector;

public final class StartupReceiver_MembersInjector {
    public static void injectService(StartupReceiver startupReceiver, PreferencesService preferencesService) {
        startupReceiver.service = preferencesService;
    }
}
