package com.velvivia.consumervpn.presentation.di.module;

import android.app.Activity;

import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityHelperFactory implements Factory<ServerListTracker> {
  public static ServerListTracker proxyProvideActivityHelper(ActivityModule instance, Activity activity) {
    return Preconditions.checkNotNull(instance.provideActivityHelper(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServerListTracker get() {
    throw new UnsupportedOperationException();
  }
}
