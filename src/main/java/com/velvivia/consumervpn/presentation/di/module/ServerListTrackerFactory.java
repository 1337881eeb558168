/*
 * Static entry point that builds a ServerListTracker from an ActivityModule and an Activity given
 * by the caller, rejecting a null result.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Activity;

import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServerListTrackerFactory implements Factory<ServerListTracker> {
  public static ServerListTracker proxyProvideServerListTracker(ActivityModule instance, Activity activity) {
    // A null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideServerListTracker(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ServerListTracker get() {
    throw new UnsupportedOperationException();
  }
}
