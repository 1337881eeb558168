package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.TokenApi;
import vpn.consumer.core.domain.repository.DataStore;
import vpn.consumer.core.domain.service.session.SessionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<SessionService> {
    private final CoreModule module;

    private final Provider<DataStore> dataProvider;

    private final Provider<TokenApi> configProvider;

    public SessionServiceFactory(CoreModule module, Provider<DataStore> dataStoreProvider,
                                 Provider<TokenApi> tokenApiProvider) {
        this.module = module;
        this.dataProvider = dataStoreProvider;
        this.configProvider = tokenApiProvider;
    }

    public static SessionServiceFactory create(CoreModule module,
                                               Provider<DataStore> dataStoreProvider,
                                               Provider<TokenApi> tokenApiProvider) {
        return new SessionServiceFactory(module, dataStoreProvider, tokenApiProvider);
    }

    public static SessionService provideSessionService(CoreModule module, DataStore dataStore,
                                                       TokenApi tokenApi) {
        return Preconditions.checkNotNull(
                module.sessionService(dataStore, tokenApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionService get() {
        return provideSessionService(module, dataProvider.get(), configProvider.get());
    }
}
