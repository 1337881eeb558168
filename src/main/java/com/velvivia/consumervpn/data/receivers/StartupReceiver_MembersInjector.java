package com.velvivia.consumervpn.data.receivers;

import app.consumer.core.domain.service.settings.PreferencesService;

import dagger.MembersInjector;

public final class StartupReceiver_MembersInjector implements MembersInjector<StartupReceiver> {
    public static void injectService(StartupReceiver startupReceiver, PreferencesService preferencesService) {
        startupReceiver.service = preferencesService;
    }
}
