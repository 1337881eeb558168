package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.VpnRepository;
import vpn.consumer.core.domain.service.channel.ChannelService;
import vpn.consumer.core.domain.service.routing.RoutingService;
import vpn.consumer.core.domain.service.traffic.TrafficMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrafficMonitorFactory implements Factory<TrafficMonitor> {
    private final CoreModule module;

    private final Provider<VpnRepository> dataProvider;

    private final Provider<ChannelService> adapterProvider;

    private final Provider<RoutingService> channelProvider;

    public TrafficMonitorFactory(CoreModule module, Provider<VpnRepository> notificationServiceProvider,
                                 Provider<ChannelService> channelServiceProvider,
                                 Provider<RoutingService> routingServiceProvider) {
        this.module = module;
        this.dataProvider = notificationServiceProvider;
        this.adapterProvider = channelServiceProvider;
        this.channelProvider = routingServiceProvider;
    }

    public static TrafficMonitorFactory create(CoreModule module,
                                               Provider<VpnRepository> notificationServiceProvider,
                                               Provider<ChannelService> channelServiceProvider,
                                               Provider<RoutingService> routingServiceProvider) {
        return new TrafficMonitorFactory(module, notificationServiceProvider, channelServiceProvider,
                routingServiceProvider);
    }

    public static TrafficMonitor provideTrafficMonitor(CoreModule module,
                                                       VpnRepository vpnRepository,
                                                       ChannelService channelService,
                                                       RoutingService routingService) {
        return Preconditions.checkNotNull(
                module.trafficMonitor(vpnRepository, channelService, routingService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TrafficMonitor get() {
        return provideTrafficMonitor(module, dataProvider.get(), adapterProvider.get(),
                channelProvider.get());
    }
}
