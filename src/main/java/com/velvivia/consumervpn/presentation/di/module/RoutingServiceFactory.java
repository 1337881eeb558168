package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.StatisticsApi;
import app.vpn.core.domain.repository.CommonRepository;
import app.vpn.core.domain.repository.SettingsRepository;
import app.vpn.core.domain.service.preferences.PreferencesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RoutingServiceFactory implements Factory<PreferencesService> {
    private final VpnModule module;

    private final Provider<CommonRepository> accountProvider;

    private final Provider<SettingsRepository> channelProvider;

    private final Provider<StatisticsApi> configProvider;

    public RoutingServiceFactory(VpnModule module,
                                 Provider<CommonRepository> accountStoreProvider,
                                 Provider<SettingsRepository> channelStoreProvider,
                                 Provider<StatisticsApi> statisticsApiProvider) {
        this.module = module;
        this.accountProvider = accountStoreProvider;
        this.channelProvider = channelStoreProvider;
        this.configProvider = statisticsApiProvider;
    }

    public static RoutingServiceFactory create(VpnModule module,
                                               Provider<CommonRepository> accountStoreProvider,
                                               Provider<SettingsRepository> channelStoreProvider,
                                               Provider<StatisticsApi> statisticsApiProvider) {
        return new RoutingServiceFactory(module, accountStoreProvider, channelStoreProvider,
                statisticsApiProvider);
    }

    public static PreferencesService provideRoutingService(VpnModule module, CommonRepository accountRepository,
                                                       SettingsRepository settingsRepository,
                                                       StatisticsApi routingApi) {
        return Preconditions.checkNotNull(
                module.routingService(accountRepository, settingsRepository, routingApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PreferencesService get() {
        return provideRoutingService(module, accountProvider.get(), channelProvider.get(),
                configProvider.get());
    }
}
