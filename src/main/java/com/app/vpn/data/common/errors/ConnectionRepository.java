package com.app.vpn.data.common.errors;

/**
 * A gateway over the SDK that maps the SDK's errors to the domain's.
 */
public interface ConnectionRepository {

    Throwable mapError(Throwable throwable);
}
