/*
 * Supplies AboutPresenter instances from PresenterModule and calls provideAboutPresenter on every
 * get; nothing is cached here.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.features.about.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  private final PresenterModule module;

  public AboutPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Static shorthand for the constructor.
   */
  public static AboutPresenterFactory create(PresenterModule module) {
    return new AboutPresenterFactory(module);
  }

  public static AboutPresenter proxyProvideAboutPresenter(PresenterModule module) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideAboutPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AboutPresenter get() {
    return proxyProvideAboutPresenter(module);
  }
}
