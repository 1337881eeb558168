/*
 * Holds the JSON body sent to refresh a session: the current access and refresh tokens plus api
 * key, client and os strings. The mapper creates it with the no-argument constructor and setters,
 * and it can also be built in one call with the five-argument constructor.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The RefreshRequest represents the JSON body of the refresh request.
 */
@JsonObject
public class RefreshRequest {

    @JsonField(name="access_token")
    private String accessToken;

    @JsonField(name="api_key")
    private String apiKey;

    @JsonField(name="client")
    private String client;

    @JsonField(name="os")
    private String os;

    @JsonField(name="refresh_token")
    private String refreshToken;

    /**
     * Used by the mapper, which starts from an empty request and fills in fields key by key.
     */
    public RefreshRequest() {}

    /**
     * Arguments run client, os, refreshToken, apiKey, accessToken, which is not the field order.
     * All five are Strings, so swapped arguments compile and end up under the wrong JSON keys.
     */
    public RefreshRequest(String client, String os, String refreshToken, String apiKey, String accessToken) {
        this.client = client;
        this.os = os;
        this.refreshToken = refreshToken;
        this.apiKey = apiKey;
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
