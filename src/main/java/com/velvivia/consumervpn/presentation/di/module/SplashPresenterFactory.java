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
  private final Provider<SchedulerProvider> sessionProvider;
  private final Provider<UserAuthenticationService> storageProvider;
  private final Provider<AuthStore> authStoreProvider;

  public SplashPresenterFactory(
      PresenterModule module,
      Provider<SchedulerProvider> sessionProvider,
      Provider<UserAuthenticationService> storageProvider,
      Provider<AuthStore> authStoreProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.authStoreProvider = authStoreProvider;
  }

  public static SplashPresenterFactory create(
      PresenterModule module,
      Provider<SchedulerProvider> sessionProvider,
      Provider<UserAuthenticationService> storageProvider,
      Provider<AuthStore> authStoreProvider) {
    return new SplashPresenterFactory(module, sessionProvider, storageProvider, authStoreProvider);
  }

  public static SplashPresenter provideSplashPresenter(
      PresenterModule module,
      SchedulerProvider session,
      UserAuthenticationService storage,
      AuthStore authStore) {
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(session, storage, authStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashPresenter get() {
    return provideSplashPresenter(
        module,
        sessionProvider.get(),
        storageProvider.get(),
        authStoreProvider.get());
  }
}
