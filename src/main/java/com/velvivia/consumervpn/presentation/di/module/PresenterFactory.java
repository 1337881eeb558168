package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.generalsettings.GeneralSettingsPresenter;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.vpn.VpnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<GeneralSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<PreferencesService> dataProvider;

  private final Provider<VpnService> settingsProvider;

  private final Provider<UserAuthenticationService> storageProvider;

  private final Provider<SchedulerProvider> sessionProvider;

  public PresenterFactory(PresenterModule module, Provider<PreferencesService> dataProvider,
      Provider<VpnService> settingsProvider, Provider<UserAuthenticationService> storageProvider,
      Provider<SchedulerProvider> sessionProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.sessionProvider = sessionProvider;
  }

  public static PresenterFactory create(PresenterModule module,
      Provider<PreferencesService> dataProvider, Provider<VpnService> settingsProvider,
      Provider<UserAuthenticationService> storageProvider, Provider<SchedulerProvider> sessionProvider) {
    return new PresenterFactory(module, dataProvider, settingsProvider, storageProvider, sessionProvider);
  }

  public static GeneralSettingsPresenter providePresenter(PresenterModule module,
      PreferencesService data, VpnService settings, UserAuthenticationService storage,
      SchedulerProvider session) {
    return Preconditions.checkNotNull(module.provideGeneralSettingsPresenter(data, settings, storage, session), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GeneralSettingsPresenter get() {
    return providePresenter(module, dataProvider.get(), settingsProvider.get(), storageProvider.get(), sessionProvider.get());
  }
}
