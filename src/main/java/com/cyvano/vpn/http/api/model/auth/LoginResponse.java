/*
 * Models the server's reply to a login: access and refresh tokens, two integer account codes, two
 * epoch values, an email and optional nested credentials. The mapper builds it through the
 * no-argument constructor and setters. Other code can instead build it directly with one of the
 * positional constructors.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * This class defines the structure of the login response.
 */
@JsonObject
public class LoginResponse {

    /**
     * Defaults to 0 when the JSON omits the key or the value cannot be read as a number.
     */
    @JsonField(name="access_expire_epoch")
    private long accessExpireEpoch;

    @JsonField(name="access_token")
    private String accessToken;

    /**
     * Stored as whatever integer the server sends; no meaning for the values is defined here.
     */
    @JsonField(name="account_status")
    private int accountStatus;

    @JsonField(name="account_type")
    private int accountType;

    @JsonField(name="email")
    private String email;

    /**
     * Null when the key is absent or holds JSON null, and serialization then omits the "auth" key.
     */
    @JsonField(name="auth")
    private LoginRequestAuth auth;

    @JsonField(name="refresh_token")
    private String refreshToken;

    @JsonField(name="sub_end_epoch")
    private long subEndEpoch;

    /**
     * Required by the mapper, which creates the object empty and then calls a setter for each key
     * it finds.
     */
    public LoginResponse() {
    }


    /**
     * Parameter order differs from the field order, and neighbouring parameters share types (two
     * Strings, then two ints, then two longs). A call with swapped arguments therefore still
     * compiles.
     */
    public LoginResponse(String accessToken, String refreshToken, int accountType, int accountStatus, long accessExpireEpoch,
                         long subEndEpoch, String email, LoginRequestAuth auth) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accountType = accountType;
        this.accountStatus = accountStatus;
        this.accessExpireEpoch = accessExpireEpoch;
        this.subEndEpoch = subEndEpoch;
        this.email = email;
        this.auth = auth;
    }

    public LoginResponse(String accessToken, String refreshToken, int accountType, int accountStatus, long accessExpireEpoch,
                         long subEndEpoch, String email) {
        // Delegates to the full constructor with auth set to null, which the mapper then leaves
        // out of the output.
        this(accessToken, refreshToken, accountType, accountStatus, accessExpireEpoch, subEndEpoch, email, null);
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccessExpireEpoch(long accessExpireEpoch) {
        this.accessExpireEpoch = accessExpireEpoch;
    }

    public void setAuth(LoginRequestAuth auth) {
        this.auth = auth;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setSubEndEpoch(long subEndEpoch) {
        this.subEndEpoch = subEndEpoch;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public int getAccountType() {
        return accountType;
    }

    public String getEmail() {
        return email;
    }

    public LoginRequestAuth getAuth() {
        return auth;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getSubEndEpoch() {
        return subEndEpoch;
    }

    public long getAccessExpireEpoch() {
        return accessExpireEpoch;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
