package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.VpnRepository;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import vpn.client.VpnClient;

public final class NotificationServiceFactory implements Factory<VpnRepository> {
    private final ServiceModule module;

    private final Provider<VpnClient> sdkProvider;

    private final Provider<VpnNotificationFactory> builderProvider;

    public NotificationServiceFactory(ServiceModule module, Provider<VpnClient> vpnClientProvider,
                                      Provider<VpnNotificationFactory> notificationBuilderProvider) {
        this.module = module;
        this.sdkProvider = vpnClientProvider;
        this.builderProvider = notificationBuilderProvider;
    }

    public static NotificationServiceFactory create(ServiceModule module,
                                                    Provider<VpnClient> vpnClientProvider,
                                                    Provider<VpnNotificationFactory> notificationBuilderProvider) {
        return new NotificationServiceFactory(module, vpnClientProvider, notificationBuilderProvider);
    }

    public static VpnRepository provideNotificationService(ServiceModule module, VpnClient vpnSdk,
                                                           VpnNotificationFactory builder) {
        return Preconditions.checkNotNull(module.provideNotificationService(vpnSdk, builder),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnRepository get() {
        return provideNotificationService(module, sdkProvider.get(), builderProvider.get());
    }
}
