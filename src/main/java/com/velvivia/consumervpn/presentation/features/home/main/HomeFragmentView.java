package com.velvivia.consumervpn.presentation.features.home.main;

import app.vpn.core.domain.model.ConnectionState;
import app.vpn.core.domain.model.GeoInfo;
import app.vpn.core.domain.model.LocationSelection;

import com.velvivia.consumervpn.presentation.mvp.View2;

/**
 * The connection screen.
 */
public interface HomeFragmentView extends View2 {

    void showState(ConnectionState state);

    void showConnectedLocation(LocationSelection location);

    void showGeoInfo(GeoInfo geoInfo);

    void showSelectedLocation(LocationSelection location);

    /**
     * Asks for the VPN permission when it is needed, then connects.
     */
    void requestConnect();

    void showConnectionError();

    void showConnectFailed();

    void showNotLoggedIn();
}
