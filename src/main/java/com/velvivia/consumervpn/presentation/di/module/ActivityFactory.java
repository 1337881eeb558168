/*
 * Hands out the Activity held by an ActivityModule through a static helper that passes the
 * module's result through a non-null check before returning it.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  public static Activity proxyProvideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Activity get() {
    throw new UnsupportedOperationException();
  }
}
