/*
 * Builds the home screen presenter, which takes the widest set of dependencies here: schedulers,
 * user authentication, the session service, the core binding, preferences, the navigation bus and
 * the auth store. Each is held as a provider and resolved only when get runs. The resolved values
 * then go, with the module, to the static proxy method, which calls PresenterModule and rejects a
 * null result.
 */
package com.velvivia.consumervpn.presentation.di.module;

import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.preferences.PreferencesService;
import com.velvivia.consumervpn.presentation.events.EventBus;
import com.velvivia.consumervpn.presentation.events.Event;
import com.velvivia.consumervpn.presentation.features.home.HomePresenter;
import com.velvivia.consumervpn.presentation.util.AuthStore;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;
import vpn.consumer.core.domain.service.server.CoreBinding;
import vpn.consumer.core.domain.service.session.SessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final PresenterModule module;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<UserAuthenticationService> authServiceProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<CoreBinding> coreBindingProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<EventBus<Event.Empty>> navigatorProvider;

  /**
   * The auth store comes from ApplicationModule, which backs it with the private common shared
   * preferences.
   */
  private final Provider<AuthStore> authStoreProvider;

  /**
   * Only stores the module and the providers; nothing is resolved until get.
   */
  public HomePresenterFactory(PresenterModule module, Provider<SchedulerProvider> schedulerProviderProvider, Provider<UserAuthenticationService> authServiceProvider, Provider<SessionService> sessionServiceProvider, Provider<CoreBinding> coreBindingProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<EventBus<Event.Empty>> navigatorProvider, Provider<AuthStore> authStoreProvider) {
    this.module = module;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.authServiceProvider = authServiceProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.coreBindingProvider = coreBindingProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.authStoreProvider = authStoreProvider;
  }

  public static HomePresenterFactory create(PresenterModule module, Provider<SchedulerProvider> schedulerProviderProvider, Provider<UserAuthenticationService> authServiceProvider, Provider<SessionService> sessionServiceProvider, Provider<CoreBinding> coreBindingProvider, Provider<PreferencesService> preferencesServiceProvider, Provider<EventBus<Event.Empty>> navigatorProvider, Provider<AuthStore> authStoreProvider) {
    return new HomePresenterFactory(module, schedulerProviderProvider, authServiceProvider, sessionServiceProvider, coreBindingProvider, preferencesServiceProvider, navigatorProvider, authStoreProvider);
  }

  public static HomePresenter proxyProvideHomePresenter(PresenterModule module, SchedulerProvider schedulerProvider, UserAuthenticationService authService, SessionService sessionService, CoreBinding coreBinding, PreferencesService preferencesService, EventBus<Event.Empty> navigator, AuthStore authStore) {
    // The null check turns a null presenter into a NullPointerException with this message at
    // creation, rather than a failure later where the presenter is used.
    return Preconditions.checkNotNull(module.provideHomePresenter(schedulerProvider, authService, sessionService, coreBinding, preferencesService, navigator, authStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomePresenter get() {
    // Every call resolves all seven providers afresh, in the order the module method expects, and
    // gets a new HomePresenterImpl. Holding on to a single presenter is left to the caller.
    return proxyProvideHomePresenter(module, schedulerProviderProvider.get(), authServiceProvider.get(), sessionServiceProvider.get(), coreBindingProvider.get(), preferencesServiceProvider.get(), navigatorProvider.get(), authStoreProvider.get());
  }
}
