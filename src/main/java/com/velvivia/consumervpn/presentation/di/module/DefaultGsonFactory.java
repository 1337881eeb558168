/*
 * Supplies the Gson instance produced by DataModule.provideDefaultGson, with no inputs beyond the
 * module, and fails with a NullPointerException if that method returns null.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultGsonFactory implements Factory<Gson> {
  private final DataModule module;

  public DefaultGsonFactory(DataModule module) {
    this.module = module;
  }

  public static DefaultGsonFactory create(DataModule module) {
    return new DefaultGsonFactory(module);
  }

  public static Gson proxyProvideDefaultGson(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideDefaultGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    // The module is asked again on every call; this factory keeps no copy.
    return proxyProvideDefaultGson(module);
  }
}
