/*
 * Assigns the given ServerListTracker to a LoginActivity's serverListTracker field, as a static
 * helper for dependency injection.
 */
package com.velvivia.consumervpn.presentation.features.login;

import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;

import dagger.MembersInjector;

public final class LoginActivityMembersInjector {
  public static void injectTracker(LoginActivity instance, ServerListTracker tracker) {
    instance.serverListTracker = tracker;
  }
}
