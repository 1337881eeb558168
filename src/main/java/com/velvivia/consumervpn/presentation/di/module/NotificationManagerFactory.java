/*
 * Supplies the platform NotificationManager from ApplicationModule.provideNotificationManager,
 * which takes no arguments here, so whatever context it needs must already be held by the module.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final ApplicationModule module;

  public NotificationManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static NotificationManagerFactory create(ApplicationModule module) {
    return new NotificationManagerFactory(module);
  }

  public static NotificationManager proxyProvideNotificationManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationManager get() {
    // No caching: each get returns whatever the module yields at that moment, after the null check
    // in the static helper.
    return proxyProvideNotificationManager(module);
  }
}
