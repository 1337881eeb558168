/*
 * Immutable snapshot of the device's apparent city, country code, IP address and coordinates, as
 * VpnService.fetchGeoInfo returns it; every field is set once in the constructor and only read
 * afterwards.
 */
package app.vpn.core.domain.model;

/**
 * Where the device appears to be: its address and location.
 */
public final class GeoInfo {
    private final String city;
    private final String countryCode;
    private final String ip;
    private final double latitude;
    private final double longitude;

    public GeoInfo(String city, String countryCode, String ip, double latitude, double longitude) {
        this.city = city;
        this.countryCode = countryCode;
        this.ip = ip;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getIp() {
        return ip;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
