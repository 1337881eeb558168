package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.ServerApi;
import vpn.consumer.core.domain.gateway.SessionApi;
import vpn.consumer.core.domain.gateway.TokenApi;
import app.vpn.core.domain.repository.CommonRepository;
import app.vpn.core.domain.repository.CredentialsRepository;
import app.vpn.core.domain.repository.SettingsRepository;
import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelServiceFactory implements Factory<UserAuthenticationService> {
    private final VpnModule module;

    private final Provider<CredentialsRepository> dataProvider;

    private final Provider<CommonRepository> channelProvider;

    private final Provider<SettingsRepository> stateProvider;

    private final Provider<SessionApi> adapterProvider;

    private final Provider<TokenApi> configProvider;

    private final Provider<ServerApi> coreProvider;

    public ChannelServiceFactory(VpnModule module, Provider<CredentialsRepository> dataStoreProvider,
                                 Provider<CommonRepository> channelStoreProvider,
                                 Provider<SettingsRepository> stateStoreProvider,
                                 Provider<SessionApi> sessionApiProvider,
                                 Provider<TokenApi> tokenApiProvider,
                                 Provider<ServerApi> serverApiProvider) {
        this.module = module;
        this.dataProvider = dataStoreProvider;
        this.channelProvider = channelStoreProvider;
        this.stateProvider = stateStoreProvider;
        this.adapterProvider = sessionApiProvider;
        this.configProvider = tokenApiProvider;
        this.coreProvider = serverApiProvider;
    }

    public static ChannelServiceFactory create(VpnModule module,
                                               Provider<CredentialsRepository> dataStoreProvider,
                                               Provider<CommonRepository> channelStoreProvider,
                                               Provider<SettingsRepository> stateStoreProvider,
                                               Provider<SessionApi> sessionApiProvider,
                                               Provider<TokenApi> tokenApiProvider,
                                               Provider<ServerApi> serverApiProvider) {
        return new ChannelServiceFactory(module, dataStoreProvider, channelStoreProvider,
                stateStoreProvider, sessionApiProvider, tokenApiProvider, serverApiProvider);
    }

    public static UserAuthenticationService provideChannelService(VpnModule module, CredentialsRepository dataStore,
                                                       CommonRepository channelStore, SettingsRepository stateStore,
                                                       SessionApi sessionApi, TokenApi tokenApi,
                                                       ServerApi serverApi) {
        return Preconditions.checkNotNull(
                module.channelService(dataStore, channelStore, stateStore, sessionApi, tokenApi,
                        serverApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserAuthenticationService get() {
        return provideChannelService(module, dataProvider.get(), channelProvider.get(),
                stateProvider.get(), adapterProvider.get(), configProvider.get(), coreProvider.get());
    }
}
