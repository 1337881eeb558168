package app.vpn.auth;

public interface NamedValue {
    String getLanguage();

    void setLanguage(String language);

    String getCountry();

    void setCountry(String country);

    String getUuid();
}
