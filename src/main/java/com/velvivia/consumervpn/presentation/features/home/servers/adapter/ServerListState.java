/*
 * Holds a single mutable display mode for the server list, starting as the country list until a
 * caller replaces it.
 */
package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

/**
 * Keeps the state of the server list.
 */
public final class ServerListState {
    private ServerListType mode = ServerListType.CountryList;

    public final ServerListType getMode() {
        return this.mode;
    }

    public final void setMode(ServerListType serverListType) {
        this.mode = serverListType;
    }
}
