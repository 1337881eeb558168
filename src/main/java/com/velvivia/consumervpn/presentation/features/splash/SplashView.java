package com.velvivia.consumervpn.presentation.features.splash;

import com.velvivia.consumervpn.presentation.mvp.View2;

/**
 * The launcher screen: it only sends the user on.
 */
public interface SplashView extends View2 {

    void navigateToHome();

    void navigateToLogin();
}
