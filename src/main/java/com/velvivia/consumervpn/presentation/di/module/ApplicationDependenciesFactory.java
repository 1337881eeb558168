/*
 * Builds an ApplicationDependencies by pulling a VpnService, a SchedulerProvider, a
 * NotificationManager, a VpnNotificationChannel and a VpnNotificationFactory from their providers
 * and handing them to ApplicationModule.applicationDependencies. An instance holds the module and
 * five providers. Its get method resolves every provider on each call and delegates to the static
 * provide method, which refuses a null result. The static create method only wraps the
 * constructor.
 */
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

public final class ApplicationDependenciesFactory implements Factory<ApplicationDependencies> {
    private final ApplicationModule module;

    private final Provider<VpnService> vpnServiceProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<NotificationManager> notificationProvider;

    /**
     * Supplies the VpnNotificationChannel that is passed as the controller argument of the module
     * method.
     */
    private final Provider<VpnNotificationChannel> controllerProvider;

    private final Provider<VpnNotificationFactory> builderProvider;

    /**
     * The constructor stores references only, so no provider is read until get is called.
     */
    public ApplicationDependenciesFactory(ApplicationModule module, Provider<VpnService> vpnServiceProvider,
                                Provider<SchedulerProvider> schedulerProviderProvider,
                                Provider<NotificationManager> notificationProvider,
                                Provider<VpnNotificationChannel> controllerProvider,
                                Provider<VpnNotificationFactory> builderProvider) {
        this.module = module;
        this.vpnServiceProvider = vpnServiceProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.notificationProvider = notificationProvider;
        this.controllerProvider = controllerProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * This method is static, so code that already holds resolved instances can build the value
     * without a factory. If the module method returns null, checkNotNull throws a
     * NullPointerException carrying the message below, so a null never reaches an injection site.
     */
    public static ApplicationDependencies provideApplicationDependencies(ApplicationModule module,
                                                     VpnService vpnService,
                                                     SchedulerProvider schedulerProvider,
                                                     NotificationManager notificationManager,
                                                     VpnNotificationChannel controller,
                                                     VpnNotificationFactory notificationBuilder) {
        return Preconditions.checkNotNull(
                module.applicationDependencies(vpnService, schedulerProvider, notificationManager, controller,
                        notificationBuilder),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Building the factory does no dependency work, because creating it resolves none of the
     * providers.
     */
    public static ApplicationDependenciesFactory create(ApplicationModule module,
                                              Provider<VpnService> vpnServiceProvider,
                                              Provider<SchedulerProvider> schedulerProviderProvider,
                                              Provider<NotificationManager> notificationManagerProvider,
                                              Provider<VpnNotificationChannel> controllerProvider,
                                              Provider<VpnNotificationFactory> builderProvider) {
        return new ApplicationDependenciesFactory(module, vpnServiceProvider, schedulerProviderProvider,
                notificationManagerProvider, controllerProvider, builderProvider);
    }

    @Override
    public ApplicationDependencies get() {
        // Providers are resolved left to right: the VPN service, schedulers, the notification
        // manager, the channel, then the notification factory. If one of them throws, the later
        // ones are never asked.
        return provideApplicationDependencies(module, vpnServiceProvider.get(), schedulerProviderProvider.get(),
                notificationProvider.get(), controllerProvider.get(), builderProvider.get());
    }
}
