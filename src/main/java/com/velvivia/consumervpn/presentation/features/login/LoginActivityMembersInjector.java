package com.velvivia.consumervpn.presentation.features.login;

import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;

import dagger.MembersInjector;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  public static void injectPresenter(LoginActivity instance, ServerListTracker presenter) {
    instance.serverListTracker = presenter;
  }
}
