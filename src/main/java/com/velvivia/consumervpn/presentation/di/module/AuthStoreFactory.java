/*
 * Produces an AuthStore by combining an Application and a SharedPreferences, each fetched from its
 * own Provider, through ApplicationModule.provideAuthStore. A factory is built once with create or
 * the constructor, and every get fetches both inputs again and passes the result through a null
 * check.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.velvivia.consumervpn.presentation.util.AuthStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthStoreFactory implements Factory<AuthStore> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AuthStoreFactory(ApplicationModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AuthStoreFactory create(ApplicationModule module,
      Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
    return new AuthStoreFactory(module, applicationProvider, preferencesProvider);
  }

  /**
   * A null AuthStore from the module throws a NullPointerException with the message below instead
   * of reaching the caller.
   */
  public static AuthStore proxyProvideAuthStore(ApplicationModule instance, Application application,
      SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideAuthStore(application, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthStore get() {
    // Java evaluates these arguments left to right, so the Application is fetched before the
    // preferences.
    return proxyProvideAuthStore(module, applicationProvider.get(), preferencesProvider.get());
  }
}
