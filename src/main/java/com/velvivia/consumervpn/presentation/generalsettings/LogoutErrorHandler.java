/*
 * Logs a failed disconnect-then-logout chain with Timber. The view is not told, so onLoggedOut is
 * not called.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class LogoutErrorHandler implements Consumer<Throwable> {

    public static final LogoutErrorHandler INSTANCE = new LogoutErrorHandler();

    @Override
    public void accept(Throwable throwable) {
        Timber.e(throwable, "Error while login out");
    }
}
