package app.vpn.auth;

public interface AuthInfo {
    String getUsername();

    void setUserId(long userId);

    void setUsername(String username);

    String getPassword();

    void setExpiresAt(long expiresAt);

    void setPassword(String password);

    long getCreatedAt();

    void setAccessToken(String accessToken);

    void setCreatedAt(long createdAt);

    void clear();

    String getAccessToken();

    void setRefreshToken(String refreshToken);

    String getRefreshToken();

    void setSecret(String secret);

    long getExpiresAt();

    void setScope(String scope);

    long getUserId();

    String getToken();

    String getTokenType();
}
