/*
 * Supplies app-wide objects from the Application it is built with: the SDK client configured from
 * string resources, the notification manager, channel and factory, private shared preferences,
 * schedulers, the auth store and an event bus. The notification pieces chain together. The manager
 * feeds the channel, which is set up before it goes to the factory, and the manager and factory
 * then reach ApplicationDependencies.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.velvivia.consumervpn.presentation.ApplicationDependencies;
import com.velvivia.consumervpn.presentation.events.Event;
import com.velvivia.consumervpn.presentation.events.EventBus;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationChannel;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationFactory;
import com.velvivia.consumervpn.presentation.util.AuthStore;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;
import com.vpnelf.vpnclient.android.R;

import app.vpn.core.domain.service.vpn.VpnService;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;

import kotlin.jvm.internal.Intrinsics;

import vpn.client.VpnClient;
import vpn.client.VpnSdkImpl;
import vpn.client.config.SdkConfig;

/**
 * The application, its SDK built from the resource settings, its notifications and its app-wide helpers.
 */
@Module
public final class ApplicationModule {
  private final Application application;

  public ApplicationModule(Application application) {
    // Fails fast on a null application, since every provider below reads resources or system
    // services from it.
    Intrinsics.checkNotNullParameter(application, "application");
    this.application = application;
  }

  @Provides
  public final Application provideApplication() {
    return application;
  }

  @Provides
  public final VpnClient vpnClient() {
    // The API key, host and IP-geo address are read from string resources on each call, and create
    // runs on each provision.
    SdkConfig config = new SdkConfig.Builder("consumer", application.getString(R.string.vpn_api_key), "")
        .setApiHost(application.getString(R.string.vpn_api_host))
        .setIpGeoUrl(application.getString(R.string.vpn_api_ip_geo_url))
        .build();
    return VpnSdkImpl.Companion.create(application, config);
  }

  @Provides
  public final NotificationManager provideNotificationManager() {
    return (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Provides
  public final VpnNotificationChannel notificationController(NotificationManager notificationManager) {
    VpnNotificationChannel channel =
        new VpnNotificationChannel(application.getString(R.string.notification_vpn_channel), notificationManager);
    // The channel is set up before it is returned, so the notification factory only ever receives
    // a channel that createChannel has already run on.
    channel.createChannel();
    return channel;
  }

  @Provides
  public final VpnNotificationFactory notificationBuilder(VpnNotificationChannel channel) {
    return new VpnNotificationFactory(application, channel);
  }

  @Provides
  @Named("COMMON_SHARED_PREFERENCES")
  public final SharedPreferences provideSharedPreferences(Application application) {
    // The file name is the package name with the suffix joined directly, so package a.b gives
    // a.bCOMMON_SHARED_PREFERENCES. Changing this name leaves values saved earlier in the old
    // file.
    return application.getSharedPreferences(application.getPackageName() + "COMMON_SHARED_PREFERENCES", Context.MODE_PRIVATE);
  }

  @Provides
  public final SchedulerProvider provideSchedulerProvider() {
    // io runs blocking work on RxJava's shared IO pool. ui runs on the Android main thread, where
    // ApplicationDependencies posts its notifications.
    return new SchedulerProvider() {
      @Override
      public Scheduler io() {
        return Schedulers.io();
      }

      @Override
      public Scheduler ui() {
        return AndroidSchedulers.mainThread();
      }
    };
  }

  @Provides
  public final ApplicationDependencies applicationDependencies(VpnService vpnService, SchedulerProvider schedulerProvider,
      NotificationManager notificationManager, VpnNotificationChannel channel, VpnNotificationFactory factory) {
    // With no scope on this method, each provision builds a new instance, and each instance
    // subscribes to the VPN state stream in its constructor.
    return new ApplicationDependencies(vpnService, schedulerProvider, notificationManager, factory);
  }

  @Provides
  public final AuthStore provideAuthStore(Application application, @Named("COMMON_SHARED_PREFERENCES") SharedPreferences preferences) {
    return new AuthStore(preferences);
  }

  @Provides
  public final EventBus<Event.Empty> provideNavigator() {
    return new EventBus<>();
  }
}
