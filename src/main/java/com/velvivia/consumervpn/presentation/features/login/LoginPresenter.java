/*
 * Defines what the login screen's presenter must handle, from submitted credentials through
 * register and forgot-password clicks to progress and error feedback, on top of the generic
 * presenter typed to LoginView.
 */
package com.velvivia.consumervpn.presentation.features.login;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

/**
 * Presenter interface for LoginActivity.
 */
public interface LoginPresenter extends Presenter<LoginView> {
    void login(String username, String password);

    /**
     * Handle register clicked.
     */
    void onRegisterClicked();

    /**
     * Handle forgot password case.
     */
    void onForgotPasswordClicked();

    /**
     * Hide progress.
     */
    void hideProgress();

    /**
     * Handle any error on login.
     */
    void onLoginError();

    /**
     * Static helpers pass lifecycle calls on to Presenter.PresenterUtils, so implementations can
     * delegate destroy, attach and detach rather than repeat that logic.
     */
    public static final class LoginPresenterDefaults {
        public static void destroy(LoginPresenter presenter) {
            Presenter.PresenterUtils.stopIfAttached(presenter);
        }

        public static void attachView(LoginPresenter presenter, LoginView view) {
            Presenter.PresenterUtils.attachView(presenter, view);
        }

        public static void detach(LoginPresenter presenter) {
            Presenter.PresenterUtils.detachView(presenter);
        }
    }
}
