/*
 * Logs errors with Timber. The presenter uses this one stateless instance for both settings loads
 * and port loads.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Get error handler for when getting settings.
 */
final class GetErrorHandler implements Consumer<Throwable> {

    public static final GetErrorHandler INSTANCE = new GetErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Error getting settings");
    }
}
