package app.vpn.auth;

public interface NamedValue {
    String getName();

    void setName(String name);

    String getKey();

    void setKey(String key);

    String getValue();
}
