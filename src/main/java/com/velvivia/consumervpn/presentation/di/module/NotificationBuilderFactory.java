package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.connection.notification.NotificationBuilder;
import com.velvivia.consumervpn.presentation.connection.notification.NotificationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationBuilderFactory implements Factory<NotificationBuilder> {
    private final AppModule module;

    private final Provider<NotificationController> controllerProvider;

    public NotificationBuilderFactory(AppModule module,
                                      Provider<NotificationController> notificationControllerProvider) {
        this.module = module;
        this.controllerProvider = notificationControllerProvider;
    }

    public static NotificationBuilderFactory create(AppModule module,
                                                    Provider<NotificationController> notificationControllerProvider) {
        return new NotificationBuilderFactory(module, notificationControllerProvider);
    }

    public static NotificationBuilder provideNotificationBuilder(AppModule module,
                                                                 NotificationController controller) {
        return Preconditions.checkNotNull(
                module.notificationBuilder(controller),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationBuilder get() {
        return provideNotificationBuilder(module, controllerProvider.get());
    }
}
