package com.velvivia.consumervpn.presentation.features.login.model;

/**
 * The token the account API issued.
 */
public final class TokenResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
