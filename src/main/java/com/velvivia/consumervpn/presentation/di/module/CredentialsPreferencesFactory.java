/*
 * Supplies a SharedPreferences from DataModule.provideCredentialsPreferences, given an Application
 * fetched from a Provider. It is a second SharedPreferences source beside the one built from
 * ApplicationModule; the two come from different module methods.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CredentialsPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public CredentialsPreferencesFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null, so
   * preferences handed out here are never null.
   */
  public static SharedPreferences proxyProvideCredentialsPreferences(DataModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideCredentialsPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CredentialsPreferencesFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new CredentialsPreferencesFactory(module, applicationProvider);
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideCredentialsPreferences(module, applicationProvider.get());
  }
}
