/*
 * Logs a failed save or read-back from updateSettings with Timber. The local edit stays in
 * current, and the view is not refreshed.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Get error handler for when updating settings.
 */
final class UpdateErrorHandler implements Consumer<Throwable> {

    public static final UpdateErrorHandler INSTANCE = new UpdateErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Error updating settings");
    }
}
