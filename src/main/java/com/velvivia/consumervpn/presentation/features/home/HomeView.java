package com.velvivia.consumervpn.presentation.features.home;

import com.velvivia.consumervpn.presentation.mvp.View2;

/**
 * The home screen that hosts the connection, server list and settings screens.
 */
public interface HomeView extends View2 {

    void showExpiredAccount();
}
