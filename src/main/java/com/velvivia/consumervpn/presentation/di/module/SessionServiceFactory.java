package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.TokenApi;
import app.vpn.core.domain.repository.CredentialsRepository;
import vpn.consumer.core.domain.service.session.SessionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<SessionService> {
    private final VpnModule module;

    private final Provider<CredentialsRepository> dataProvider;

    private final Provider<TokenApi> configProvider;

    public SessionServiceFactory(VpnModule module, Provider<CredentialsRepository> dataStoreProvider,
                                 Provider<TokenApi> tokenApiProvider) {
        this.module = module;
        this.dataProvider = dataStoreProvider;
        this.configProvider = tokenApiProvider;
    }

    public static SessionServiceFactory create(VpnModule module,
                                               Provider<CredentialsRepository> dataStoreProvider,
                                               Provider<TokenApi> tokenApiProvider) {
        return new SessionServiceFactory(module, dataStoreProvider, tokenApiProvider);
    }

    public static SessionService provideSessionService(VpnModule module, CredentialsRepository dataStore,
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
