/*
 * Supplies a CoreBinding by resolving a ServerApi from its provider and passing it to
 * VpnModule.coreBinding. A null result becomes a NullPointerException.
 */
package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.ServerApi;
import vpn.consumer.core.domain.service.server.CoreBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreBindingFactory implements Factory<CoreBinding> {
    private final VpnModule module;

    private final Provider<ServerApi> serverApiProvider;

    public CoreBindingFactory(VpnModule module, Provider<ServerApi> serverServiceProvider) {
        this.module = module;
        this.serverApiProvider = serverServiceProvider;
    }

    public static CoreBindingFactory create(VpnModule module, Provider<ServerApi> serverServiceProvider) {
        return new CoreBindingFactory(module, serverServiceProvider);
    }

    public static CoreBinding provideCoreBinding(VpnModule module, ServerApi serverService) {
        return Preconditions.checkNotNull(
                module.coreBinding(
                        serverService), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoreBinding get() {
        // The ServerApi is looked up again on every get. Whether that lookup yields a shared
        // instance depends on the provider bound here.
        return provideCoreBinding(module, serverApiProvider.get());
    }
}
