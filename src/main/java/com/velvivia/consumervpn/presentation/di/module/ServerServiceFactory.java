/*
 * Supplies a ServerApi made by ServiceModule from a VpnClient. On every call, get() takes a
 * VpnClient from sdkProvider and passes it to the static provideServerService, which invokes the
 * module and rejects null. It has the same shape as the other ServiceModule factories and differs
 * only in the module method it calls.
 */
package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.ServerApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import vpn.client.VpnClient;

public final class ServerServiceFactory implements Factory<ServerApi> {
    private final ServiceModule module;

    private final Provider<VpnClient> sdkProvider;

    public ServerServiceFactory(ServiceModule module, Provider<VpnClient> vpnClientProvider) {
        this.module = module;
        this.sdkProvider = vpnClientProvider;
    }

    public static ServerServiceFactory create(ServiceModule module,
                                              Provider<VpnClient> vpnClientProvider) {
        return new ServerServiceFactory(module, vpnClientProvider);
    }

    /**
     * A null from the module throws NullPointerException.
     */
    public static ServerApi provideServerService(ServiceModule module, VpnClient vpnSdk) {
        return Preconditions.checkNotNull(module.provideServerService(vpnSdk),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServerApi get() {
        return provideServerService(module, sdkProvider.get());
    }
}
