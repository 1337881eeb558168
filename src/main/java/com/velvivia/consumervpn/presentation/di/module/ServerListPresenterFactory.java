/*
 * Builds the server list presenter from the core binding, preferences, the VPN service, the
 * navigation bus and the schedulers, each kept as a provider and resolved only when get runs. get
 * hands the resolved values to the static proxy method, which calls PresenterModule and rejects a
 * null result. That method can also be called directly with plain instances.
 */
package com.velvivia.consumervpn.presentation.di.module;

import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.vpn.VpnService;
import com.velvivia.consumervpn.presentation.events.EventBus;
import com.velvivia.consumervpn.presentation.events.Event;
import com.velvivia.consumervpn.presentation.features.home.servers.ServerListPresenter;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;
import vpn.consumer.core.domain.service.server.CoreBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServerListPresenterFactory implements Factory<ServerListPresenter> {
  private final PresenterModule module;

  private final Provider<CoreBinding> coreBindingProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<VpnService> vpnServiceProvider;

  private final Provider<EventBus<Event.Empty>> navigatorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Keeps the module and the five providers without touching them.
   */
  public ServerListPresenterFactory(PresenterModule module, Provider<CoreBinding> coreBindingProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<VpnService> vpnServiceProvider, Provider<EventBus<Event.Empty>> navigatorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.coreBindingProvider = coreBindingProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.vpnServiceProvider = vpnServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static ServerListPresenterFactory create(PresenterModule module, Provider<CoreBinding> coreBindingProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<VpnService> vpnServiceProvider, Provider<EventBus<Event.Empty>> navigatorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ServerListPresenterFactory(module, coreBindingProvider, preferencesServiceProvider, vpnServiceProvider, navigatorProvider, schedulerProviderProvider);
  }

  public static ServerListPresenter proxyProvideServerListPresenter(PresenterModule module, CoreBinding coreBinding, PreferencesService preferencesService, VpnService vpnService, EventBus<Event.Empty> navigator, SchedulerProvider schedulerProvider) {
    // A null presenter from the module is replaced by a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideServerListPresenter(coreBinding, preferencesService, vpnService, navigator, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServerListPresenter get() {
    // Resolves each provider once per call, in the parameter order of provideServerListPresenter.
    // PresenterModule builds a new ServerListPresenterImpl every time, so each call gives a
    // distinct presenter over whatever dependencies the providers supply.
    return proxyProvideServerListPresenter(module, coreBindingProvider.get(), preferencesServiceProvider.get(), vpnServiceProvider.get(), navigatorProvider.get(), schedulerProviderProvider.get());
  }
}
