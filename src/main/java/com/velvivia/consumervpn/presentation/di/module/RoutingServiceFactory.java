package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.StatisticsApi;
import vpn.consumer.core.domain.repository.ChannelStore;
import vpn.consumer.core.domain.repository.StateStore;
import vpn.consumer.core.domain.service.routing.RoutingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoutingServiceFactory implements Factory<RoutingService> {
    private final CoreModule module;

    private final Provider<ChannelStore> accountProvider;

    private final Provider<StateStore> channelProvider;

    private final Provider<StatisticsApi> configProvider;

    public RoutingServiceFactory(CoreModule module,
                                 Provider<ChannelStore> accountStoreProvider,
                                 Provider<StateStore> channelStoreProvider,
                                 Provider<StatisticsApi> statisticsApiProvider) {
        this.module = module;
        this.accountProvider = accountStoreProvider;
        this.channelProvider = channelStoreProvider;
        this.configProvider = statisticsApiProvider;
    }

    public static RoutingServiceFactory create(CoreModule module,
                                               Provider<ChannelStore> accountStoreProvider,
                                               Provider<StateStore> channelStoreProvider,
                                               Provider<StatisticsApi> statisticsApiProvider) {
        return new RoutingServiceFactory(module, accountStoreProvider, channelStoreProvider,
                statisticsApiProvider);
    }

    public static RoutingService provideRoutingService(CoreModule module, ChannelStore accountRepository,
                                                       StateStore settingsRepository,
                                                       StatisticsApi routingApi) {
        return Preconditions.checkNotNull(
                module.routingService(accountRepository, settingsRepository, routingApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RoutingService get() {
        return provideRoutingService(module, accountProvider.get(), channelProvider.get(),
                configProvider.get());
    }
}
