/*
 * Stores the device's language and country; the UUID is read-only.
 */
package app.vpn.auth;

public interface DeviceStore {
    String getLanguage();

    void setLanguage(String language);

    String getCountry();

    void setCountry(String country);

    String getUuid();
}
