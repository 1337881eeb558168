package com.app.vpn.domain.core.error.connection;

/**
 * A connection that could not be made, with the reason.
 */
public class BaseException extends Exception {

    public BaseException(String message) {
        super(message);
    }
}
