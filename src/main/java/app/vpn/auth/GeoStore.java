/*
 * Holds location data: latitude and longitude as doubles, plus city, country code and IP address,
 * each with a getter and a setter.
 */
package app.vpn.auth;

public interface GeoStore {
    double getLatitude();

    void setCity(String city);

    void setLatitude(double latitude);

    double getLongitude();

    void setCountryCode(String countryCode);

    void setLongitude(double longitude);

    String getIp();

    void setIp(String ip);

    String getCity();

    String getCountryCode();
}
