/*
 * Supplies the Application from an ApplicationModule as a Dagger Factory, calling the module anew
 * on each get and rejecting a null result.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationFactory create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }

  /**
   * Shared by get and by callers holding a module directly; a null from provideApplication becomes
   * a NullPointerException carrying the message below.
   */
  public static Application proxyProvideApplication(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return proxyProvideApplication(module);
  }
}
