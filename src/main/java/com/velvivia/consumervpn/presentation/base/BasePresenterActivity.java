/*
 * Base activity that ties an injected presenter to the lifecycle: resume binds and starts it,
 * pause detaches the view, and destruction disposes it only when the activity is finishing.
 */
package com.velvivia.consumervpn.presentation.base;

import androidx.appcompat.app.AppCompatActivity;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public abstract class BasePresenterActivity<P extends Presenter<?>> extends AppCompatActivity
    implements PresenterView {

  @Inject
  public P presenter;

  @Override
  protected void onDestroy() {
    // Dispose is skipped when the activity is destroyed without finishing, such as on recreation.
    if (isFinishing()) {
      getPresenter().dispose();
    }
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    getPresenter().detachView();
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // bindPresenter runs before the null check, so subclasses may assign the presenter here.
    bindPresenter();
    if (presenter == null) {
      throw new ActivityPresenterMissingException();
    }
    getPresenter().start();
  }

  public P getPresenter() {
    P presenter = this.presenter;
    if (presenter == null) {
      // This call throws, so a null presenter is never returned.
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return presenter;
  }

  public static final class ActivityPresenterMissingException extends RuntimeException {

    public ActivityPresenterMissingException() {
      this("Presenter needs to be initialized with bindPresenter()");
    }

    public ActivityPresenterMissingException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
    }
  }
}
