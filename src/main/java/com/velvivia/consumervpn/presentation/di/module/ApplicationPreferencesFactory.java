/*
 * Builds SharedPreferences by asking an ApplicationModule to derive them from an Application,
 * which is pulled from a separate Provider each time get runs. The static helper does the null
 * check, so both the instance path and direct callers get the same guarantee.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationPreferencesFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static SharedPreferences proxyProvideSharedPreferences(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationPreferencesFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationPreferencesFactory(module, applicationProvider);
  }

  @Override
  public SharedPreferences get() {
    // The Application provider is resolved first, then handed to the module; nothing is cached
    // here, so repeated calls repeat both steps.
    return proxyProvideSharedPreferences(module, applicationProvider.get());
  }
}
