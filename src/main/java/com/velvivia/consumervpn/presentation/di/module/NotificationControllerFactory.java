/*
 * Supplies the VpnNotificationChannel that ApplicationModule creates from an Android
 * NotificationManager. get() asks managerProvider for the manager, then the static
 * provideNotificationController passes it to the module's notificationController and checks the
 * result for null. Its output type matches the input that NotificationBuilderFactory expects, so
 * the two factories can be chained.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.NotificationManager;

import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationChannel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationControllerFactory implements Factory<VpnNotificationChannel> {
    private final ApplicationModule module;

    private final Provider<NotificationManager> managerProvider;

    public NotificationControllerFactory(ApplicationModule module,
                                         Provider<NotificationManager> notificationManagerProvider) {
        this.module = module;
        this.managerProvider = notificationManagerProvider;
    }

    public static NotificationControllerFactory create(ApplicationModule module,
                                                       Provider<NotificationManager> notificationManagerProvider) {
        return new NotificationControllerFactory(module, notificationManagerProvider);
    }

    /**
     * A null return from the module raises NullPointerException carrying the message below, rather
     * than passing null on to dependents.
     */
    public static VpnNotificationChannel provideNotificationController(ApplicationModule module,
                                                                       NotificationManager manager) {
        return Preconditions.checkNotNull(
                module.notificationController(
                        manager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnNotificationChannel get() {
        return provideNotificationController(module, managerProvider.get());
    }
}
