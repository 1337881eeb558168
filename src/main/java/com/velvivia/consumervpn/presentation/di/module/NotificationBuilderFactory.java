/*
 * Supplies a VpnNotificationFactory that ApplicationModule builds from a VpnNotificationChannel.
 * get() resolves the channel through controllerProvider first, then hands it to the static
 * provideNotificationBuilder, which calls the module's notificationBuilder and rejects null. No
 * instance is kept, so each get() resolves the channel and calls the module again. Whether results
 * are shared depends on the provider and module passed in.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationFactory;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationChannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationBuilderFactory implements Factory<VpnNotificationFactory> {
    private final ApplicationModule module;

    private final Provider<VpnNotificationChannel> controllerProvider;

    public NotificationBuilderFactory(ApplicationModule module,
                                      Provider<VpnNotificationChannel> notificationControllerProvider) {
        this.module = module;
        this.controllerProvider = notificationControllerProvider;
    }

    public static NotificationBuilderFactory create(ApplicationModule module,
                                                    Provider<VpnNotificationChannel> notificationControllerProvider) {
        return new NotificationBuilderFactory(module, notificationControllerProvider);
    }

    /**
     * Can be called without a factory instance when a channel is already at hand; a null from the
     * module ends in NullPointerException.
     */
    public static VpnNotificationFactory provideNotificationBuilder(ApplicationModule module,
                                                                 VpnNotificationChannel controller) {
        return Preconditions.checkNotNull(
                module.notificationBuilder(controller),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnNotificationFactory get() {
        return provideNotificationBuilder(module, controllerProvider.get());
    }
}
