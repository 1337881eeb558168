/*
 * Builds the login presenter from the scheduler provider and the user authentication service. Both
 * are resolved from providers at each get and passed to PresenterModule, which also adds the
 * account API base URL from resources.
 */
package com.velvivia.consumervpn.presentation.di.module;

import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import com.velvivia.consumervpn.presentation.features.login.LoginPresenter;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final PresenterModule module;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<UserAuthenticationService> authServiceProvider;

  public LoginPresenterFactory(PresenterModule module, Provider<SchedulerProvider> schedulerProviderProvider, Provider<UserAuthenticationService> authServiceProvider) {
    this.module = module;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static LoginPresenterFactory create(PresenterModule module, Provider<SchedulerProvider> schedulerProviderProvider, Provider<UserAuthenticationService> authServiceProvider) {
    return new LoginPresenterFactory(module, schedulerProviderProvider, authServiceProvider);
  }

  public static LoginPresenter proxyProvideLoginPresenter(PresenterModule module, SchedulerProvider schedulerProvider, UserAuthenticationService authService) {
    // A null result throws NullPointerException with this message. The module reverses these two
    // arguments when it builds LoginPresenterImpl, so the order here follows the module method and
    // not the implementation.
    return Preconditions.checkNotNull(module.provideLoginPresenter(schedulerProvider, authService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginPresenter get() {
    // Each call yields a new presenter built from freshly resolved dependencies.
    return proxyProvideLoginPresenter(module, schedulerProviderProvider.get(), authServiceProvider.get());
  }
}
