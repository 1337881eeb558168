/*
 * Supplies a StatisticsApi that ServiceModule derives from a VpnClient. Each get() resolves the
 * client through sdkProvider and hands it to the static provideStatisticsService, which calls the
 * module and throws NullPointerException if the module returns null.
 */
package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.StatisticsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import vpn.client.VpnClient;

public final class StatisticsServiceFactory implements Factory<StatisticsApi> {
    private final ServiceModule module;

    private final Provider<VpnClient> sdkProvider;

    public StatisticsServiceFactory(ServiceModule module, Provider<VpnClient> vpnClientProvider) {
        this.module = module;
        this.sdkProvider = vpnClientProvider;
    }

    public static StatisticsServiceFactory create(ServiceModule module,
                                                  Provider<VpnClient> vpnClientProvider) {
        return new StatisticsServiceFactory(module, vpnClientProvider);
    }

    public static StatisticsApi provideStatisticsService(ServiceModule module, VpnClient vpnSdk) {
        return Preconditions.checkNotNull(module.provideStatisticsService(vpnSdk),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Keeps no result, so whether callers share one StatisticsApi depends on the module and
     * provider, not on this factory.
     */
    @Override
    public StatisticsApi get() {
        return provideStatisticsService(module, sdkProvider.get());
    }
}
