/*
 * Builds the general settings presenter by pulling its preferences, VPN, authentication and
 * scheduler dependencies from their providers and passing them to PresenterModule. get delegates
 * to the static provide method, which any caller that holds plain instances can also use directly.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.generalsettings.GeneralSettingsPresenter;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.vpn.VpnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GeneralSettingsPresenterFactory implements Factory<GeneralSettingsPresenter> {
  private final PresenterModule module;

  /**
   * Providers are held rather than values, so each dependency is resolved only when get runs.
   */
  private final Provider<PreferencesService> preferencesServiceProvider;

  private final Provider<VpnService> vpnServiceProvider;

  private final Provider<UserAuthenticationService> authServiceProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public GeneralSettingsPresenterFactory(PresenterModule module, Provider<PreferencesService> preferencesServiceProvider,
      Provider<VpnService> vpnServiceProvider, Provider<UserAuthenticationService> authServiceProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.module = module;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.vpnServiceProvider = vpnServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static GeneralSettingsPresenterFactory create(PresenterModule module,
      Provider<PreferencesService> preferencesServiceProvider, Provider<VpnService> vpnServiceProvider,
      Provider<UserAuthenticationService> authServiceProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new GeneralSettingsPresenterFactory(module, preferencesServiceProvider, vpnServiceProvider, authServiceProvider, schedulerProviderProvider);
  }

  public static GeneralSettingsPresenter provideGeneralSettingsPresenter(PresenterModule module,
      PreferencesService preferencesService, VpnService vpnService, UserAuthenticationService authService,
      SchedulerProvider schedulerProvider) {
    // A null from the module throws NullPointerException with this message, so callers never
    // receive null.
    return Preconditions.checkNotNull(module.provideGeneralSettingsPresenter(preferencesService, vpnService, authService, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GeneralSettingsPresenter get() {
    // Each call resolves every provider again, in the order the module method takes them.
    // PresenterModule builds a new GeneralSettingsPresenterImpl each time, so two calls give two
    // presenters.
    return provideGeneralSettingsPresenter(module, preferencesServiceProvider.get(), vpnServiceProvider.get(), authServiceProvider.get(), schedulerProviderProvider.get());
  }
}
