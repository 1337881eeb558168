/*
 * Holds the JSON body of a login call as six nullable strings, each bound by @JsonField to a
 * snake_case key. LoginRequest$$JsonObjectMapper fills it through the no-argument constructor and
 * setters, and reads it back through the getters.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The LoginRequest represents the JSON body for the login request.
 */
@JsonObject
public class LoginRequest {
    /**
     * Each JSON name here must match the literal used in the mapper's parseField and serialize, or
     * the value silently stops round-tripping.
     */
    @JsonField(name="api_key")
    private String apiKey;

    @Deprecated
    @JsonField(name="client")
    private String client;

    @Deprecated
    @JsonField(name="os")
    private String os;

    @JsonField(name="password")
    private String password;

    @JsonField(name="username")
    private String username;

    /**
     * Every field starts as null, and the mapper writes no key for a null field.
     */
    @JsonField(name="uuid")
    private String uuid;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
