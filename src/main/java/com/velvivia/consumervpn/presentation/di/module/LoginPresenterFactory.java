package com.velvivia.consumervpn.presentation.di.module;

import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import com.velvivia.consumervpn.presentation.features.login.LoginPresenter;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final PresenterModule module;

  private final Provider<SchedulerProvider> sessionProvider;

  private final Provider<UserAuthenticationService> authServiceProvider;

  public LoginPresenterFactory(PresenterModule module, Provider<SchedulerProvider> sessionProvider, Provider<UserAuthenticationService> authServiceProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.authServiceProvider = authServiceProvider;
  }

  public static LoginPresenterFactory create(PresenterModule module, Provider<SchedulerProvider> sessionProvider, Provider<UserAuthenticationService> authServiceProvider) {
    return new LoginPresenterFactory(module, sessionProvider, authServiceProvider);
  }

  public static LoginPresenter proxyProvideLoginPresenter(PresenterModule module, SchedulerProvider session, UserAuthenticationService authService) {
    return Preconditions.checkNotNull(module.provideLoginPresenter(session, authService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoginPresenter get() {
    return proxyProvideLoginPresenter(module, sessionProvider.get(), authServiceProvider.get());
  }
}
