/*
 * Builds a VpnRepository for Dagger. Each get() takes a VpnClient and a VpnNotificationFactory
 * from the providers and passes them to ServiceModule.provideVpnRepository. A null result throws a
 * NullPointerException with the message below. create builds the factory, and the static
 * provideVpnRepository performs the same construction from instances the caller already has.
 */
package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.VpnRepository;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import vpn.client.VpnClient;

public final class VpnRepositoryFactory implements Factory<VpnRepository> {
    private final ServiceModule module;

    /**
     * Holds the provider passed in as vpnClientProvider. It is called once per get().
     */
    private final Provider<VpnClient> sdkProvider;

    private final Provider<VpnNotificationFactory> vpnNotificationFactoryProvider;

    public VpnRepositoryFactory(ServiceModule module, Provider<VpnClient> vpnClientProvider,
                                      Provider<VpnNotificationFactory> vpnNotificationFactoryProvider) {
        this.module = module;
        this.sdkProvider = vpnClientProvider;
        this.vpnNotificationFactoryProvider = vpnNotificationFactoryProvider;
    }

    public static VpnRepositoryFactory create(ServiceModule module,
                                                    Provider<VpnClient> vpnClientProvider,
                                                    Provider<VpnNotificationFactory> vpnNotificationFactoryProvider) {
        return new VpnRepositoryFactory(module, vpnClientProvider, vpnNotificationFactoryProvider);
    }

    /**
     * Both get() and the generated code call this method, so the null check applies on either
     * path.
     */
    public static VpnRepository provideVpnRepository(ServiceModule module, VpnClient vpnSdk,
                                                           VpnNotificationFactory vpnNotificationFactory) {
        return Preconditions.checkNotNull(module.provideVpnRepository(vpnSdk, vpnNotificationFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnRepository get() {
        // Asks both providers for a value on every call and keeps nothing. Two calls therefore
        // give two repositories unless the providers return shared instances.
        return provideVpnRepository(module, sdkProvider.get(), vpnNotificationFactoryProvider.get());
    }
}
