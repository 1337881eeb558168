package com.app.vpn.data.common.errors;

import app.network.NetworkCallException;
import app.network.NetworkUnavailableException;
import app.vpn.auth.error.ApiException;
import app.vpn.core.gateway.error.ConnectionError;
import app.vpn.core.gateway.error.NetworkError;

/**
 * Maps the SDK's errors to the domain's: no network to a connection error, an API error or an unreadable
 * answer to a network error with the API's message.
 */
public class ErrorMapper {

    public Throwable map(Throwable throwable) {
        Throwable cause = throwable instanceof RuntimeException && throwable.getCause() != null ? throwable.getCause() : throwable;
        if (cause instanceof NetworkUnavailableException) {
            return new ConnectionError(cause);
        }
        if (cause instanceof ApiException) {
            return new NetworkError(cause.getMessage(), cause);
        }
        if (cause instanceof NetworkCallException) {
            return new NetworkError(null, cause);
        }
        return throwable;
    }
}
