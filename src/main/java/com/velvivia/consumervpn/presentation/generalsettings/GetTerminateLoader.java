package com.velvivia.consumervpn.presentation.generalsettings;

import io.reactivex.functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the given callback when the settings request has finished.
 */
final class GetTerminateLoader implements Action {

    private final Function0<Unit> callback;

    GetTerminateLoader(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke();
    }
}
