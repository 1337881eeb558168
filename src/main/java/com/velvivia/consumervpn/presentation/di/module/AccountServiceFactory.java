/*
 * Supplies a SessionApi that ServiceModule builds from a VpnClient. Each get() call first obtains
 * a VpnClient from the injected provider, then passes it to the static provideAccountService,
 * which calls the module and rejects a null result. Nothing is cached here, so repeated calls
 * reach the module again.
 */
package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.SessionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import vpn.client.VpnClient;

public final class AccountServiceFactory implements Factory<SessionApi> {
    private final ServiceModule module;

    private final Provider<VpnClient> sdkProvider;

    public AccountServiceFactory(ServiceModule module, Provider<VpnClient> vpnClientProvider) {
        this.module = module;
        this.sdkProvider = vpnClientProvider;
    }

    public static AccountServiceFactory create(ServiceModule module,
                                               Provider<VpnClient> vpnClientProvider) {
        return new AccountServiceFactory(module, vpnClientProvider);
    }

    /**
     * Throws NullPointerException with the given message when the module returns null, so callers
     * never receive a null SessionApi.
     */
    public static SessionApi provideAccountService(ServiceModule module, VpnClient vpnSdk) {
        return Preconditions.checkNotNull(module.provideAccountService(vpnSdk),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionApi get() {
        return provideAccountService(module, sdkProvider.get());
    }
}
