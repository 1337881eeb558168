/*
 * Supplies a TokenApi by resolving a VpnClient and delegating to
 * ServiceModule.provideTokenService, which constructs a TokenRefresher around it.
 */
package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.TokenApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import vpn.client.VpnClient;

public final class TokenServiceFactory implements Factory<TokenApi> {
    private final ServiceModule module;

    private final Provider<VpnClient> sdkProvider;

    public TokenServiceFactory(ServiceModule module, Provider<VpnClient> vpnClientProvider) {
        this.module = module;
        this.sdkProvider = vpnClientProvider;
    }

    public static TokenServiceFactory create(ServiceModule module,
                                                  Provider<VpnClient> vpnClientProvider) {
        return new TokenServiceFactory(module, vpnClientProvider);
    }

    public static TokenApi provideTokenService(ServiceModule module, VpnClient vpnSdk) {
        // Two null checks apply in sequence. The module method rejects a null vpnSdk, then this
        // call rejects a null return, and either one throws before a null TokenApi can be
        // injected.
        return Preconditions.checkNotNull(module.provideTokenService(vpnSdk),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TokenApi get() {
        return provideTokenService(module, sdkProvider.get());
    }
}
