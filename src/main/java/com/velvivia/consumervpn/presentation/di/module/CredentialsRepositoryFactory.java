/*
 * Creates a CredentialsRepository from a DataModule, an Application, SharedPreferences and a Gson
 * instance, the last three drawn from separate Providers on every get. The providers are stored
 * untouched at construction, so building the factory triggers no work; get resolves them in
 * argument order and the static helper null-checks the repository.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.vpn.core.domain.repository.CredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsRepositoryFactory implements Factory<CredentialsRepository> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Typed only as SharedPreferences, so which preferences instance arrives here is decided by how
   * the graph binds this provider.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public CredentialsRepositoryFactory(DataModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  public static CredentialsRepositoryFactory create(DataModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new CredentialsRepositoryFactory(module, applicationProvider, preferencesProvider, gsonProvider);
  }

  /**
   * Callable without a factory instance when the caller already holds every input; a null
   * repository raises a NullPointerException with the message below.
   */
  public static CredentialsRepository proxyProvideCredentialsRepository(DataModule instance,
      Application application, SharedPreferences preferences, Gson gson) {
    return Preconditions.checkNotNull(instance.provideCredentialsRepository(application, preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CredentialsRepository get() {
    return proxyProvideCredentialsRepository(module, applicationProvider.get(), preferencesProvider.get(), gsonProvider.get());
  }
}
