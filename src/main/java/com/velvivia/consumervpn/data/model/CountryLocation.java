/*
 * Immutable value object that names a country and its code, as the country-only kind of
 * LocationSelection. Equality and hashing both use the two fields, so equal strings give equal
 * keys.
 */
package com.velvivia.consumervpn.data.model;

import app.vpn.core.domain.model.LocationSelection;

import kotlin.jvm.internal.Intrinsics;

public final class CountryLocation implements LocationSelection {

    private final String country;
    private final String countryCode;

    /**
     * Both arguments are null-checked before assignment, so every constructed instance holds two
     * non-null strings.
     */
    public CountryLocation(String country, String countryCode) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        this.country = country;
        this.countryCode = countryCode;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once. Any other object must be a CountryLocation with an equal
        // country and code, so a city location never matches.
        if (this != obj) {
            if (obj instanceof CountryLocation) {
                CountryLocation countryLocation = (CountryLocation) obj;
                if (Intrinsics.areEqual(this.country, countryLocation.country) && Intrinsics.areEqual(this.countryCode, countryLocation.countryCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes country*31 + countryCode over the string hashes. For country "b" and code "c" that
     * is 98*31+99 = 3137.
     */
    @Override
    public int hashCode() {
        String country = this.country;
        int countryCodeHash = 0;
        int countryHash = (country != null ? country.hashCode() : 0) * 31;
        String countryCode = this.countryCode;
        if (countryCode != null) {
            countryCodeHash = countryCode.hashCode();
        }
        return countryHash + countryCodeHash;
    }

    @Override
    public String toString() {
        return "CountryServerLocation(country=" + this.country + ", countryCode=" + this.countryCode + ")";
    }
}
