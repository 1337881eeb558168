package com.velvivia.consumervpn.presentation.features.home.main;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

/**
 * Presenter interface for HomeFragment.
 */
public interface HomeFragmentPresenter extends Presenter<HomeFragmentView> {

    void onConnectClicked();

    /**
     * Connects once the VPN permission is granted.
     */
    void connect();

    void disconnect();
}
