/*
 * Holds the login username and password, access and refresh tokens, access expiry, subscription
 * end, last account update time, and the VPN auth username and password. Authenticator writes the
 * session fields after each login or refresh.
 */
package app.vpn.auth;

public interface AuthStore {
    String getUsername();

    void setSubEndEpoch(long subEndEpoch);

    void setAccessToken(String accessToken);

    String getPassword();

    void setAccountUpdatedAt(long accountUpdatedAt);

    void storeUsername(String username);

    long getAccessExpireEpoch();

    void setVpnAuthUsername(String vpnAuthUsername);

    void setAccessExpireEpoch(long accessExpireEpoch);

    void clear();

    String getVpnAuthUsername();

    void setRefreshToken(String refreshToken);

    String getRefreshToken();

    void setVpnAuthPassword(String vpnAuthPassword);

    long getAccountUpdatedAt();

    void storePassword(String password);

    long getSubEndEpoch();

    String getAccessToken();

    String getVpnAuthPassword();
}
