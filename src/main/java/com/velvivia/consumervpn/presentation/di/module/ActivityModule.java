/*
 * Dagger module that supplies the Activity passed to its constructor and builds a
 * ServerListTracker from whichever Activity the graph injects.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Activity;

import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;
import com.velvivia.consumervpn.presentation.callbacks.ServerListTrackerImpl;

import dagger.Module;
import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;

@Module
public final class ActivityModule {

  private final Activity activity;

  public ActivityModule(Activity activity) {
    // Fails fast with an exception on a null Activity, so provideActivity never returns null.
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
  }

  @Provides
  public final Activity provideActivity() {
    return activity;
  }

  @Provides
  public final ServerListTracker provideServerListTracker(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    return new ServerListTrackerImpl(activity);
  }

}
