package com.app.vpn.domain.error.common.client;

/**
 * An error of the client itself, with a message for the user.
 */
public class ClientError extends Exception {

    public ClientError(String message) {
        super(message);
    }
}
