package com.velvivia.consumervpn.presentation.di.module;

import android.app.NotificationManager;

import vpn.consumer.core.domain.service.traffic.TrafficMonitor;
import com.velvivia.consumervpn.presentation.MainPresenter;
import com.velvivia.consumervpn.presentation.connection.notification.NotificationBuilder;
import com.velvivia.consumervpn.presentation.connection.notification.NotificationController;
import com.velvivia.consumervpn.presentation.settings.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final AppModule module;

    private final Provider<TrafficMonitor> sdkProvider;

    private final Provider<Settings> settingsProvider;

    private final Provider<NotificationManager> notificationProvider;

    private final Provider<NotificationController> controllerProvider;

    private final Provider<NotificationBuilder> builderProvider;

    public MainPresenterFactory(AppModule module, Provider<TrafficMonitor> vpnConnectionProvider,
                                Provider<Settings> settingsProvider,
                                Provider<NotificationManager> notificationProvider,
                                Provider<NotificationController> controllerProvider,
                                Provider<NotificationBuilder> builderProvider) {
        this.module = module;
        this.sdkProvider = vpnConnectionProvider;
        this.settingsProvider = settingsProvider;
        this.notificationProvider = notificationProvider;
        this.controllerProvider = controllerProvider;
        this.builderProvider = builderProvider;
    }

    public static MainPresenter provideMainPresenter(AppModule module,
                                                     TrafficMonitor trafficMonitor,
                                                     Settings settings,
                                                     NotificationManager notificationManager,
                                                     NotificationController controller,
                                                     NotificationBuilder notificationBuilder) {
        return Preconditions.checkNotNull(
                module.mainPresenter(trafficMonitor, settings, notificationManager, controller,
                        notificationBuilder),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainPresenterFactory create(AppModule module,
                                              Provider<TrafficMonitor> trafficMonitorProvider,
                                              Provider<Settings> settingsProvider,
                                              Provider<NotificationManager> notificationManagerProvider,
                                              Provider<NotificationController> controllerProvider,
                                              Provider<NotificationBuilder> builderProvider) {
        return new MainPresenterFactory(module, trafficMonitorProvider, settingsProvider,
                notificationManagerProvider, controllerProvider, builderProvider);
    }

    @Override
    public MainPresenter get() {
        return provideMainPresenter(module, sdkProvider.get(), settingsProvider.get(),
                notificationProvider.get(), controllerProvider.get(), builderProvider.get());
    }
}
