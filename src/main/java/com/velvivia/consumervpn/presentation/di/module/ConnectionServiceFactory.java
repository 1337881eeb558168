package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.TokenApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import vpn.client.VpnClient;

public final class ConnectionServiceFactory implements Factory<TokenApi> {
    private final ServiceModule module;

    private final Provider<VpnClient> sdkProvider;

    public ConnectionServiceFactory(ServiceModule module, Provider<VpnClient> vpnClientProvider) {
        this.module = module;
        this.sdkProvider = vpnClientProvider;
    }

    public static ConnectionServiceFactory create(ServiceModule module,
                                                  Provider<VpnClient> vpnClientProvider) {
        return new ConnectionServiceFactory(module, vpnClientProvider);
    }

    public static TokenApi provideConnectionService(ServiceModule module, VpnClient vpnSdk) {
        return Preconditions.checkNotNull(module.provideConnectionService(vpnSdk),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TokenApi get() {
        return provideConnectionService(module, sdkProvider.get());
    }
}
