package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

/**
 * Determine the current listing mode for the server list.
 */
public enum ServerListType {
    CountryList(0),
    CityList(1);

    private final int value;

    ServerListType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
