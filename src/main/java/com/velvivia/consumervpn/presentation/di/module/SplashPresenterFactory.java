/*
 * Dagger factory for SplashPresenter that stores the PresenterModule and providers for the
 * scheduler, authentication service and auth store. On each get it resolves all three and passes
 * them to the module's provideSplashPresenter. The static create and provideSplashPresenter give
 * the same construction without going through get, and the latter is for callers that already hold
 * the dependencies. A null presenter from the module is rejected.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.features.splash.SplashPresenter;
import com.velvivia.consumervpn.presentation.util.AuthStore;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import app.vpn.core.domain.service.authentication.UserAuthenticationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final PresenterModule module;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<UserAuthenticationService> authServiceProvider;
  private final Provider<AuthStore> authStoreProvider;

  public SplashPresenterFactory(
      PresenterModule module,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<UserAuthenticationService> authServiceProvider,
      Provider<AuthStore> authStoreProvider) {
    this.module = module;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.authServiceProvider = authServiceProvider;
    this.authStoreProvider = authStoreProvider;
  }

  public static SplashPresenterFactory create(
      PresenterModule module,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<UserAuthenticationService> authServiceProvider,
      Provider<AuthStore> authStoreProvider) {
    return new SplashPresenterFactory(module, schedulerProviderProvider, authServiceProvider, authStoreProvider);
  }

  public static SplashPresenter provideSplashPresenter(
      PresenterModule module,
      SchedulerProvider schedulerProvider,
      UserAuthenticationService authService,
      AuthStore authStore) {
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null, so get never yields null.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(schedulerProvider, authService, authStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashPresenter get() {
    // Each call fetches values from the three providers in the module's parameter order and calls
    // the module again, unless a provider itself caches its value.
    return provideSplashPresenter(
        module,
        schedulerProviderProvider.get(),
        authServiceProvider.get(),
        authStoreProvider.get());
  }
}
