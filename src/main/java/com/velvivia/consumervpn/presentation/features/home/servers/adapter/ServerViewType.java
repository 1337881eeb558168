/*
 * Enumerates four view holder kinds, each carrying a fixed integer code from zero to three,
 * exposed through getValue.
 */
package com.velvivia.consumervpn.presentation.features.home.servers.adapter;

/**
 * Type of the ViewHolder
 */
enum ServerViewType{
    FastestViewType(0),
    CountryViewType(1),
    CityViewType(2),
    CityCountryViewType(3);

    private final int value;

    private ServerViewType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
