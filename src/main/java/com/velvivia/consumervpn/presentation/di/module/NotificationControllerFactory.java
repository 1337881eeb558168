package com.velvivia.consumervpn.presentation.di.module;

import android.app.NotificationManager;

import com.velvivia.consumervpn.presentation.connection.notification.NotificationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationControllerFactory implements Factory<NotificationController> {
    private final AppModule module;

    private final Provider<NotificationManager> managerProvider;

    public NotificationControllerFactory(AppModule module,
                                         Provider<NotificationManager> notificationManagerProvider) {
        this.module = module;
        this.managerProvider = notificationManagerProvider;
    }

    public static NotificationControllerFactory create(AppModule module,
                                                       Provider<NotificationManager> notificationManagerProvider) {
        return new NotificationControllerFactory(module, notificationManagerProvider);
    }

    public static NotificationController provideNotificationController(AppModule module,
                                                                       NotificationManager manager) {
        return Preconditions.checkNotNull(
                module.notificationController(
                        manager), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationController get() {
        return provideNotificationController(module, managerProvider.get());
    }
}
