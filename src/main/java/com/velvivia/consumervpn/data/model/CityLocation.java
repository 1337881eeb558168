/*
 * Immutable value object that names a city with its country and country code, as one kind of
 * LocationSelection. The constructor rejects nulls. Equality and hashing use the same three
 * fields, so instances with equal strings act as one key in sets and maps.
 */
package com.velvivia.consumervpn.data.model;

import app.vpn.core.domain.model.LocationSelection;

import kotlin.jvm.internal.Intrinsics;

public final class CityLocation implements LocationSelection {

    private final String city;
    private final String country;
    private final String countryCode;

    /**
     * Each argument is checked before any field is set, so a null throws and no instance ever
     * holds a null field.
     */
    public CityLocation(String city, String country, String countryCode) {
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(country, "country");
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        this.city = city;
        this.country = country;
        this.countryCode = countryCode;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CityLocation) {
                CityLocation cityLocation = (CityLocation) obj;
                // Only another CityLocation can match, and it must match on all three fields, so a
                // CountryLocation with the same country is never equal to this.
                if (Intrinsics.areEqual(this.city, cityLocation.city) && Intrinsics.areEqual(this.country, cityLocation.country) && Intrinsics.areEqual(this.countryCode, cityLocation.countryCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the string hashes as (city*31 + country)*31 + countryCode, with int wraparound. For
     * city "a", country "b" and code "c" this gives (97*31+98)*31+99 = 96354.
     */
    @Override
    public int hashCode() {
        String city = this.city;
        int countryCodeHash = 0;
        int cityHash = (city != null ? city.hashCode() : 0) * 31;
        String country = this.country;
        int partialHash = (cityHash + (country != null ? country.hashCode() : 0)) * 31;
        String countryCode = this.countryCode;
        if (countryCode != null) {
            countryCodeHash = countryCode.hashCode();
        }
        return partialHash + countryCodeHash;
    }

    @Override
    public String toString() {
        return "CityAndCountryServerLocation(city=" + this.city + ", country=" + this.country + ", countryCode=" + this.countryCode + ")";
    }
}
