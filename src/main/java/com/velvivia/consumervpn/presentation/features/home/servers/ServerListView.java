/*
 * Lists what the server list screen must draw for its presenter: the full rows with footer
 * entries, cities grouped under string keys, a state summary and a selected item, plus single-row
 * updates, selection info and a loading flag.
 */
package com.velvivia.consumervpn.presentation.features.home.servers;

import com.velvivia.consumervpn.presentation.features.home.servers.adapter.CityRow;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListItem;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListState;

import com.velvivia.consumervpn.presentation.mvp.View2;

import app.vpn.core.domain.model.LocationSelection;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ServerListView extends View2 {

    /**
     * Passes everything needed to draw the list in one call; scrollToSelected tells the view
     * whether to bring selectedItem into sight.
     */
    void showRowsAndSelection(
            ArrayList<ServerListItem> items,
            ArrayList<ServerListItem> footerItems,
            Map<String, ? extends List<CityRow>> cities,
            ServerListState serviceState,
            ServerListItem selectedItem,
            boolean scrollToSelected);

    void showRow(ServerListItem row);

    void showSummary(ServerListState serviceState);

    void showInfo(LocationSelection selection);

    void setLoading(boolean isLoading);
}
