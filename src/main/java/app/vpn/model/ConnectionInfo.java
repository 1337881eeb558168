/*
 * Describes the far end of a connection with five text values. With no arguments, it falls back to
 * a placeholder meaning no connection. The no-argument constructor calls the mask constructor with
 * every bit set, which substitutes defaults and then delegates to the checking constructor, so
 * every path ends in the same null checks. equals, hashCode and toString follow the constructor's
 * parameter order (name, ipAddress, city, countryCode, country), not the field declaration order.
 */
package app.vpn.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConnectionInfo {
    private final String name;
    private final String country;
    private final String countryCode;
    private final String ipAddress;
    private final String city;

    @NotNull
    public final String getCity() {
        return this.city;
    }

    @NotNull
    public final String getCountry() {
        return this.country;
    }

    @NotNull
    public final String getCountryCode() {
        return this.countryCode;
    }

    @NotNull
    public final String getIpAddress() {
        return this.ipAddress;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public String toString() {
        return "VpnConnectionInfo(name=" + this.name + ", ipAddress=" + this.ipAddress + ", city=" + this.city + ", countryCode=" + this.countryCode + ", country=" + this.country + ")";
    }

    /**
     * Because each field is scaled by a different power of 31, swapping the city and country
     * values can change the hash even though the same strings are present.
     */
    public int hashCode() {
        String name = this.name;
        int result = (name != null ? name.hashCode() : 0) * 31;
        String ipAddress = this.ipAddress;
        result = (result + (ipAddress != null ? ipAddress.hashCode() : 0)) * 31;
        String city = this.city;
        result = (result + (city != null ? city.hashCode() : 0)) * 31;
        String countryCode = this.countryCode;
        result = (result + (countryCode != null ? countryCode.hashCode() : 0)) * 31;
        String country = this.country;
        return result + (country != null ? country.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ConnectionInfo) {
                ConnectionInfo info = (ConnectionInfo)other;
                if (Intrinsics.areEqual(this.name, info.name) && Intrinsics.areEqual(this.ipAddress, info.ipAddress) && Intrinsics.areEqual(this.city, info.city) && Intrinsics.areEqual(this.countryCode, info.countryCode) && Intrinsics.areEqual(this.country, info.country)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Rejects a null for any of the five parameters before assigning fields.
     */
    public ConnectionInfo(@NotNull String name, @NotNull String ipAddress, @NotNull String city, @NotNull String countryCode, @NotNull String country) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(ipAddress, "ipAddress");
        Intrinsics.checkParameterIsNotNull(city, "city");
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        Intrinsics.checkParameterIsNotNull(country, "country");
        this.name = name;
        this.ipAddress = ipAddress;
        this.city = city;
        this.countryCode = countryCode;
        this.country = country;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public ConnectionInfo(String name, String ipAddress, String city, String countryCode, String country, int mask, DefaultConstructorMarker marker) {
        // For mask 5 (bits 1 and 4), name becomes "No Connection" and city becomes "", while
        // ipAddress, countryCode and country keep the passed values; the marker argument is never
        // read.
        this((mask & 1) != 0 ? "No Connection" : name, (mask & 2) != 0 ? "0.0.0.0" : ipAddress, (mask & 4) != 0 ? "" : city, (mask & 8) != 0 ? "" : countryCode, (mask & 16) != 0 ? "" : country);
    }

    public ConnectionInfo() {
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
    }
}
