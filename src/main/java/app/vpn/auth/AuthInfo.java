package app.vpn.auth;

public interface AuthInfo {
    String getUsername();

    void setUserId(long userId);

    void setToken(String token);

    String getPassword();

    void setExpiresAt(long expiresAt);

    void storeUsername(String username);

    long getCreatedAt();

    void setAccessToken(String accessToken);

    void setCreatedAt(long createdAt);

    void clear();

    String getAccessToken();

    void setRefreshToken(String refreshToken);

    String getRefreshToken();

    void setTokenType(String tokenType);

    long getExpiresAt();

    void storePassword(String password);

    long getUserId();

    String getToken();

    String getTokenType();
}
