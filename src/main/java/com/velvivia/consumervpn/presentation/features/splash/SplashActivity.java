/*
 * Sets no layout. After injection it only waits for its presenter to call navigateToHome or
 * navigateToLogin, and each of those starts the target screen and finishes this one, so Back never
 * returns to it.
 */
package com.velvivia.consumervpn.presentation.features.splash;

import android.content.Intent;
import android.os.Bundle;

import com.velvivia.consumervpn.presentation.base.BasePresenterActivity;
import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.features.login.LoginActivity;
import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;

import javax.inject.Inject;

/**
 * The launcher screen.
 */
public final class SplashActivity extends BasePresenterActivity<SplashPresenter> implements SplashView {

    @Inject
    public ServerListTracker serverListTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after the base activity's onCreate, so the tracker field is null
        // before then.
        ComponentRegistry.INSTANCE.activityComponent(this).injectSplash(this);
    }

    @Override
    public void bindPresenter() {
        getPresenter().attachView(this);
    }

    @Override
    public void navigateToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void navigateToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
