package com.velvivia.consumervpn.presentation.di.module;

import android.app.NotificationManager;

import app.vpn.core.domain.service.vpn.VpnService;
import com.velvivia.consumervpn.presentation.ApplicationDependencies;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationFactory;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationChannel;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<ApplicationDependencies> {
    private final ApplicationModule module;

    private final Provider<VpnService> sdkProvider;

    private final Provider<SchedulerProvider> settingsProvider;

    private final Provider<NotificationManager> notificationProvider;

    private final Provider<VpnNotificationChannel> controllerProvider;

    private final Provider<VpnNotificationFactory> builderProvider;

    public MainPresenterFactory(ApplicationModule module, Provider<VpnService> vpnConnectionProvider,
                                Provider<SchedulerProvider> settingsProvider,
                                Provider<NotificationManager> notificationProvider,
                                Provider<VpnNotificationChannel> controllerProvider,
                                Provider<VpnNotificationFactory> builderProvider) {
        this.module = module;
        this.sdkProvider = vpnConnectionProvider;
        this.settingsProvider = settingsProvider;
        this.notificationProvider = notificationProvider;
        this.controllerProvider = controllerProvider;
        this.builderProvider = builderProvider;
    }

    public static ApplicationDependencies provideMainPresenter(ApplicationModule module,
                                                     VpnService trafficMonitor,
                                                     SchedulerProvider settings,
                                                     NotificationManager notificationManager,
                                                     VpnNotificationChannel controller,
                                                     VpnNotificationFactory notificationBuilder) {
        return Preconditions.checkNotNull(
                module.mainPresenter(trafficMonitor, settings, notificationManager, controller,
                        notificationBuilder),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainPresenterFactory create(ApplicationModule module,
                                              Provider<VpnService> trafficMonitorProvider,
                                              Provider<SchedulerProvider> settingsProvider,
                                              Provider<NotificationManager> notificationManagerProvider,
                                              Provider<VpnNotificationChannel> controllerProvider,
                                              Provider<VpnNotificationFactory> builderProvider) {
        return new MainPresenterFactory(module, trafficMonitorProvider, settingsProvider,
                notificationManagerProvider, controllerProvider, builderProvider);
    }

    @Override
    public ApplicationDependencies get() {
        return provideMainPresenter(module, sdkProvider.get(), settingsProvider.get(),
                notificationProvider.get(), controllerProvider.get(), builderProvider.get());
    }
}
