package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * Defines the data model for login credentials. These contain the username and password that the user uses to 
 * log into the client.
 */
@JsonObject
public class LoginCredentials implements Serializable {

    @JsonField
    private String password;
    @JsonField
    private String username;

    /**
     * The generated mapper's parse needs this no-argument constructor and fills the fields
     * afterwards.
     */
    public LoginCredentials() {}

    /**
     * Username comes first here, unlike the field order.
     */
    public LoginCredentials(String username, String password) {
        this.username = username;
        this.password = password;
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
}
