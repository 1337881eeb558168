package app.vpn.auth;

public interface Location {
    double getLatitude();

    void setCity(String city);

    void setLatitude(double latitude);

    double getLongitude();

    void setCountry(String country);

    void setLongitude(double longitude);

    String getCountryCode();

    void setCountryCode(String countryCode);

    String getCity();

    String getCountry();
}
