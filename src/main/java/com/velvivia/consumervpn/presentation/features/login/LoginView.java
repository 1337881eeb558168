package com.velvivia.consumervpn.presentation.features.login;

import com.velvivia.consumervpn.presentation.mvp.View2;

/**
 * ViewInterface for LoginPresenter.
 */
public interface LoginView extends View2 {
    /**
     * Shows loading indicator
     */
    void showLoadingIndicator();

    /**
     * Show error message.
     */
    void showError(String message);

    /**
     * Enables or disables loading state.
     */
    void setLoading(boolean loading);

    /**
     * Shows network error.
     */
    void showNetworkError();

    /**
     * Show connection error
     */
    void showConnectionError();
    /**
     * Shows credentials error.
     */
    void showInvalidCredentials();
    /**
     * Clears error messages.
     */
    void clearErrors();
    /**
     * Navigates to home.
     */
    void navigateToHome();

    /**
     * Shows that a subscription is required.
     */
    void showSubscriptionRequired();
    /**
     * Hides progress.
     */
    void hideLoading();

    /**
     * Displays a message.
     */
    void showMessage();
}
