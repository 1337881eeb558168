/*
 * Ties a settings screen built on the preference support library to an injected presenter and
 * drives that presenter from the fragment lifecycle. onResume binds and starts it, onPause
 * detaches the view, and onDestroy disposes it only when the hosting activity is finishing, so a
 * destroy from a configuration change keeps the presenter. Subclasses supply initPreferences,
 * which runs on every onStart, and bindPresenter must leave the presenter field set before start
 * is called.
 */
package com.velvivia.consumervpn.presentation.base;

import android.app.Activity;

import androidx.preference.PreferenceFragmentCompat;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public abstract class BasePreferenceFragment<P extends Presenter<?>>
    extends PreferenceFragmentCompat implements PresenterView {

  @Inject
  public P presenter;

  public abstract void initPreferences();

  /**
   * Reads the injected field once; a null value raises Kotlin's uninitialized-property exception
   * naming "presenter" instead of returning null.
   */
  public P getPresenter() {
    P presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return presenter;
  }

  // Disposes the presenter once the hosting activity is finishing.
  @Override
  public void onDestroy() {
    Activity activity = getActivity();
    Boolean finishing = activity != null ? Boolean.valueOf(activity.isFinishing()) : null;
    // With no activity attached, Intrinsics throws a NullPointerException here rather than
    // skipping disposal.
    if (finishing == null) {
      Intrinsics.throwNpe();
    }
    if (finishing) {
      getPresenter().dispose();
    }
    super.onDestroy();
  }

  // Sets up the preferences after the base lifecycle call.
  @Override
  public void onStart() {
    super.onStart();
    initPreferences();
  }

  // Detaches the view from the presenter.
  @Override
  public void onPause() {
    getPresenter().detachView();
    super.onPause();
  }

  // Binds and starts the presenter.
  @Override
  public void onResume() {
    super.onResume();
    bindPresenter();
    // Checked after bindPresenter, so a subclass that leaves the field unset gets this message
    // instead of the generic error from getPresenter.
    if (presenter == null) {
      throw new PreferencePresenterMissingException();
    }
    getPresenter().start();
  }

  public static final class PreferencePresenterMissingException extends RuntimeException {

    public PreferencePresenterMissingException() {
      this("Presenter needs to be initialized with bindPresenter()");
    }

    public PreferencePresenterMissingException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
    }
  }
}
