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

  private final Provider<SchedulerProvider> sessionProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<EventBus<Event.Empty>> navigatorProvider;

  public HomeFragmentPresenterFactory(PresenterModule module, Provider<VpnService> vpnServiceProvider, Provider<SchedulerProvider> sessionProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<EventBus<Event.Empty>> navigatorProvider) {
    this.module = module;
    this.vpnServiceProvider = vpnServiceProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static HomeFragmentPresenterFactory create(PresenterModule module, Provider<VpnService> vpnServiceProvider, Provider<SchedulerProvider> sessionProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<EventBus<Event.Empty>> navigatorProvider) {
    return new HomeFragmentPresenterFactory(module, vpnServiceProvider, sessionProvider, preferencesServiceProvider, navigatorProvider);
  }

  public static HomeFragmentPresenter proxyProvideHomeFragmentPresenter(PresenterModule module, VpnService vpnService, SchedulerProvider session, PreferencesService preferencesService, EventBus<Event.Empty> navigator) {
    return Preconditions.checkNotNull(module.provideHomeFragmentPresenter(vpnService, session, preferencesService, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeFragmentPresenter get() {
    return proxyProvideHomeFragmentPresenter(module, vpnServiceProvider.get(), sessionProvider.get(), preferencesServiceProvider.get(), navigatorProvider.get());
  }
}
