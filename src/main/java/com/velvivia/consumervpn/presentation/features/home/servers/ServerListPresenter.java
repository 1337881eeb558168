/*
 * Declares what a server list presenter must handle: incoming rows and messages, clicks on city,
 * country, fastest and footer entries, refresh, and start and stop. The nested defaults class
 * gives static bodies an implementation can delegate to, and it forwards attach and detach to
 * Presenter.PresenterUtils.
 */
package com.velvivia.consumervpn.presentation.features.home.servers;

import com.velvivia.consumervpn.presentation.features.home.servers.adapter.CityRow;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.CountryRow;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.FastestRow;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListItem;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListType;

import com.velvivia.consumervpn.presentation.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface ServerListPresenter extends Presenter<ServerListView> {

    void showRows(List<? extends ServerListItem> items);

    void showMessage(String message);

    void onCityClicked(CityRow serverCityRow);

    void onCountryClicked(CountryRow serverCountryRow);

    void onFastestClicked(FastestRow serverFastestRow);

    void onRowSelected(ServerListItem serverListItem);

    void onFooterClicked(ServerListType serverListType);

    void onRefresh();

    public static final class ServerListPresenterDefaults {

        /**
         * The default start is empty, so delegating to it does nothing.
         */
        public static void start(ServerListPresenter presenter) {
            // nothing to start by default
        }

        public static void attachView(ServerListPresenter presenter,
                                      ServerListView view) {
            // A null view fails here with an exception before the shared utility sees it; detach
            // takes no view, so it has no such check.
            Intrinsics.checkParameterIsNotNull(view, "view");

            Presenter.PresenterUtils.attachView(presenter, view);
        }

        public static void detachView(ServerListPresenter presenter) {
            Presenter.PresenterUtils.detachView(presenter);
        }
    }

    void onStart();

    void onStop();
}
