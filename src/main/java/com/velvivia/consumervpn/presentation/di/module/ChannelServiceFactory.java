package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.ServerApi;
import vpn.consumer.core.domain.gateway.SessionApi;
import vpn.consumer.core.domain.gateway.TokenApi;
import vpn.consumer.core.domain.repository.ChannelStore;
import vpn.consumer.core.domain.repository.DataStore;
import vpn.consumer.core.domain.repository.StateStore;
import vpn.consumer.core.domain.service.channel.ChannelService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChannelServiceFactory implements Factory<ChannelService> {
    private final CoreModule module;

    private final Provider<DataStore> dataProvider;

    private final Provider<ChannelStore> channelProvider;

    private final Provider<StateStore> stateProvider;

    private final Provider<SessionApi> adapterProvider;

    private final Provider<TokenApi> configProvider;

    private final Provider<ServerApi> coreProvider;

    public ChannelServiceFactory(CoreModule module, Provider<DataStore> dataStoreProvider,
                                 Provider<ChannelStore> channelStoreProvider,
                                 Provider<StateStore> stateStoreProvider,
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

    public static ChannelServiceFactory create(CoreModule module,
                                               Provider<DataStore> dataStoreProvider,
                                               Provider<ChannelStore> channelStoreProvider,
                                               Provider<StateStore> stateStoreProvider,
                                               Provider<SessionApi> sessionApiProvider,
                                               Provider<TokenApi> tokenApiProvider,
                                               Provider<ServerApi> serverApiProvider) {
        return new ChannelServiceFactory(module, dataStoreProvider, channelStoreProvider,
                stateStoreProvider, sessionApiProvider, tokenApiProvider, serverApiProvider);
    }

    public static ChannelService provideChannelService(CoreModule module, DataStore dataStore,
                                                       ChannelStore channelStore, StateStore stateStore,
                                                       SessionApi sessionApi, TokenApi tokenApi,
                                                       ServerApi serverApi) {
        return Preconditions.checkNotNull(
                module.channelService(dataStore, channelStore, stateStore, sessionApi, tokenApi,
                        serverApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ChannelService get() {
        return provideChannelService(module, dataProvider.get(), channelProvider.get(),
                stateProvider.get(), adapterProvider.get(), configProvider.get(), coreProvider.get());
    }
}
