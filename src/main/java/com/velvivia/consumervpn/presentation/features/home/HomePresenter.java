package com.velvivia.consumervpn.presentation.features.home;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

/**
 * Presenter interface for HomeActivity.
 */
public interface HomePresenter extends Presenter<HomeView> {

    /**
     * Logs in again with the stored credentials after the subscription was found expired.
     */
    void onExpiredAccountRetry();
}
