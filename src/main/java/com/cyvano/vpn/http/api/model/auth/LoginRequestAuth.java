/*
 * Holds the username and password sent as the auth part of a login request body.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 *  The LoginRequestAuth represents the JSON body for the auth in a login request.
 */
@JsonObject
public class LoginRequestAuth {

    /**
     * The explicit names fix the JSON keys, so renaming a Java field does not change the request
     * format.
     */
    @JsonField(name="password")
    private String password;

    @JsonField(name="username")
    private String username;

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
}
