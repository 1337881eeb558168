/*
 * Dagger factory for SettingsRepository that holds providers for the application, preferences and
 * Gson and resolves them only when get is called. Each get pulls values from all three providers
 * and passes them to DataModule.provideSettingsRepository. Any reuse of those values therefore
 * comes from the providers, not from this class.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.vpn.core.domain.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SettingsRepositoryFactory(DataModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static SettingsRepositoryFactory create(DataModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new SettingsRepositoryFactory(module, applicationProvider, preferencesProvider, gsonProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three values; a null
   * repository from the module throws NullPointerException.
   */
  public static SettingsRepository proxyProvideSettingsRepository(DataModule instance,
      Application application, SharedPreferences preferences, Gson gson) {
    return Preconditions.checkNotNull(instance.provideSettingsRepository(application, preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SettingsRepository get() {
    // Arguments are resolved in the order application, preferences, Gson, which matches the module
    // method's parameter order.
    return proxyProvideSettingsRepository(module, applicationProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }
}
