/*
 * Builds the home screen's main-fragment presenter from the VPN service, schedulers, preferences
 * and the navigation event bus, all fetched from providers and handed to PresenterModule. create
 * and the constructor only store the providers; the work happens in get.
 */
package com.velvivia.consumervpn.presentation.di.module;

import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.vpn.VpnService;
import com.velvivia.consumervpn.presentation.events.EventBus;
import com.velvivia.consumervpn.presentation.events.Event;
import com.velvivia.consumervpn.presentation.features.home.main.HomeFragmentPresenter;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentPresenterFactory implements Factory<HomeFragmentPresenter> {
  private final PresenterModule module;

  private final Provider<VpnService> vpnServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  /**
   * The navigator is a bus of empty events. Which bus arrives depends on how it is bound, and
   * ApplicationModule builds a new one on each call.
   */
  private final Provider<EventBus<Event.Empty>> navigatorProvider;

  public HomeFragmentPresenterFactory(PresenterModule module, Provider<VpnService> vpnServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<EventBus<Event.Empty>> navigatorProvider) {
    this.module = module;
    this.vpnServiceProvider = vpnServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static HomeFragmentPresenterFactory create(PresenterModule module, Provider<VpnService> vpnServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<EventBus<Event.Empty>> navigatorProvider) {
    return new HomeFragmentPresenterFactory(module, vpnServiceProvider, schedulerProviderProvider, preferencesServiceProvider, navigatorProvider);
  }

  public static HomeFragmentPresenter proxyProvideHomeFragmentPresenter(PresenterModule module, VpnService vpnService, SchedulerProvider schedulerProvider, PreferencesService preferencesService, EventBus<Event.Empty> navigator) {
    // Rejects a null presenter from the module with a NullPointerException that carries this
    // message.
    return Preconditions.checkNotNull(module.provideHomeFragmentPresenter(vpnService, schedulerProvider, preferencesService, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeFragmentPresenter get() {
    // Providers are resolved once per call, in the order the module method takes them.
    // PresenterModule constructs a new HomeFragmentPresenterImpl each time, so presenters are not
    // shared across calls.
    return proxyProvideHomeFragmentPresenter(module, vpnServiceProvider.get(), schedulerProviderProvider.get(), preferencesServiceProvider.get(), navigatorProvider.get());
  }
}
