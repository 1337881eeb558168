package com.velvivia.consumervpn.presentation.features.login.model;

/**
 * The VPN credentials of an account; none when it has no active subscription.
 */
public final class LoginResponse {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
