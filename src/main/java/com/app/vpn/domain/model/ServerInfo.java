/*
 * Immutable value holding a city, its country and the country code, each set once in the
 * constructor.
 */
package com.app.vpn.domain.model;

/**
 * A place to connect to: a city of a country.
 */
public final class ServerInfo {
    private final String city;
    private final String country;
    private final String countryCode;

    /**
     * Nulls are stored as given; equals is not overridden, so two instances compare by identity.
     */
    public ServerInfo(String city, String country, String countryCode) {
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
