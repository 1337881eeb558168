/*
 * Hands out the Gson that DataModule provides and has no dependencies of its own; each get asks
 * the module again.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionRequestSerializerFactory implements Factory<Gson> {
  private final DataModule module;

  public ConnectionRequestSerializerFactory(DataModule module) {
    this.module = module;
  }

  public static ConnectionRequestSerializerFactory create(DataModule module) {
    return new ConnectionRequestSerializerFactory(module);
  }

  public static Gson proxyProvideConnectionRequestSerializer(DataModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideConnectionRequestSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return proxyProvideConnectionRequestSerializer(module);
  }
}
