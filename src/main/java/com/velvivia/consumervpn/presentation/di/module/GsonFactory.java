package com.velvivia.consumervpn.presentation.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final DataModule module;

  public GsonFactory(DataModule module) {
    this.module = module;
  }

  public static GsonFactory create(DataModule module) {
    return new GsonFactory(module);
  }

  public static Gson proxyProvideConnectionGson(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideConnectionRequestSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    return proxyProvideConnectionGson(module);
  }
}
