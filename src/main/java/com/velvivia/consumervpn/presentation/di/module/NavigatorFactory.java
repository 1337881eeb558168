/*
 * Supplies an EventBus carrying Event.Empty values, obtained from
 * ApplicationModule.provideNavigator; each get calls the module again and a null bus raises a
 * NullPointerException.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.events.Event;
import com.velvivia.consumervpn.presentation.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<EventBus<Event.Empty>> {
  private final ApplicationModule module;

  public NavigatorFactory(ApplicationModule module) {
    this.module = module;
  }

  public static NavigatorFactory create(ApplicationModule module) {
    return new NavigatorFactory(module);
  }

  /**
   * The generic type is fixed to Event.Empty here, so consumers of this binding must ask for an
   * EventBus of that exact type.
   */
  public static EventBus<Event.Empty> proxyProvideNavigator(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventBus<Event.Empty> get() {
    return proxyProvideNavigator(module);
  }
}
