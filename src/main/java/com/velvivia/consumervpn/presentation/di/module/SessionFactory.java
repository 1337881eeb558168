package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<SchedulerProvider> {
  private final ApplicationModule module;

  public SessionFactory(ApplicationModule module) {
    this.module = module;
  }

  public static SessionFactory create(ApplicationModule module) {
    return new SessionFactory(module);
  }

  public static SchedulerProvider proxyProvideSession(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SchedulerProvider get() {
    return proxyProvideSession(module);
  }
}
