/*
 * Dagger factory that hands out the SchedulerProvider made by ApplicationModule, calling the
 * module again on every get with no caching of its own.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public SchedulerProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  public static SchedulerProviderFactory create(ApplicationModule module) {
    return new SchedulerProviderFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvider(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null SchedulerProvider.
    return Preconditions.checkNotNull(instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvideSchedulerProvider(module);
  }
}
