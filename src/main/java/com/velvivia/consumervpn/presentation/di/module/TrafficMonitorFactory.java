package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.VpnRepository;
import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.vpn.VpnService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrafficMonitorFactory implements Factory<VpnService> {
    private final VpnModule module;

    private final Provider<VpnRepository> dataProvider;

    private final Provider<UserAuthenticationService> adapterProvider;

    private final Provider<PreferencesService> channelProvider;

    public TrafficMonitorFactory(VpnModule module, Provider<VpnRepository> notificationServiceProvider,
                                 Provider<UserAuthenticationService> channelServiceProvider,
                                 Provider<PreferencesService> routingServiceProvider) {
        this.module = module;
        this.dataProvider = notificationServiceProvider;
        this.adapterProvider = channelServiceProvider;
        this.channelProvider = routingServiceProvider;
    }

    public static TrafficMonitorFactory create(VpnModule module,
                                               Provider<VpnRepository> notificationServiceProvider,
                                               Provider<UserAuthenticationService> channelServiceProvider,
                                               Provider<PreferencesService> routingServiceProvider) {
        return new TrafficMonitorFactory(module, notificationServiceProvider, channelServiceProvider,
                routingServiceProvider);
    }

    public static VpnService provideTrafficMonitor(VpnModule module,
                                                       VpnRepository vpnRepository,
                                                       UserAuthenticationService channelService,
                                                       PreferencesService routingService) {
        return Preconditions.checkNotNull(
                module.trafficMonitor(vpnRepository, channelService, routingService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnService get() {
        return provideTrafficMonitor(module, dataProvider.get(), adapterProvider.get(),
                channelProvider.get());
    }
}
