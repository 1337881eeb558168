package com.velvivia.consumervpn.presentation.features.splash;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

/**
 * Presenter interface for SplashActivity.
 */
public interface SplashPresenter extends Presenter<SplashView> {
}
