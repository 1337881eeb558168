/*
 * Binds an injected presenter to a plain fragment's lifecycle. The presenter is started on every
 * resume after bindPresenter, detached from the view on every pause, and disposed in onDestroy
 * only when the activity is finishing. Subclasses provide initViews, which runs after the base
 * onStart each time the fragment starts, so it must tolerate being called more than once.
 */
package com.velvivia.consumervpn.presentation.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public abstract class BasePresenterFragment<P extends Presenter<?>> extends Fragment
    implements PresenterView {

  @Inject
  public P presenter;

  public abstract void initViews();

  // Disposes the presenter once the hosting activity is finishing.
  @Override
  public void onDestroy() {
    // A destroy with no attached activity throws a NullPointerException from Intrinsics rather
    // than returning quietly.
    Activity activity = getActivity();
    Boolean finishing = activity != null ? Boolean.valueOf(activity.isFinishing()) : null;
    if (finishing == null) {
      Intrinsics.throwNpe();
    }
    if (finishing.booleanValue()) {
      // Disposal is limited to a finishing activity; a recreated activity keeps the same
      // presenter.
      getPresenter().dispose();
    }
    super.onDestroy();

  }

  // Sets up the views after the base lifecycle call.
  @Override
  public void onStart() {
    super.onStart();
    initViews();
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
    // The presenter must be non-null by the time bindPresenter returns, otherwise resuming fails
    // with this exception.
    if (presenter == null) {
      throw new FragmentPresenterMissingException();
    }
    getPresenter().start();
  }

  public P getPresenter() {
    P presenter = this.presenter;
    if (presenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return presenter;
  }

  public static final class FragmentPresenterMissingException extends RuntimeException {

    public FragmentPresenterMissingException() {
      this("Presenter needs to be initialized with bindPresenter()");
    }

    public FragmentPresenterMissingException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
    }
  }
}
