package com.velvivia.consumervpn.presentation.generalsettings;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the given callback when the settings request is subscribed to.
 */
final class GetSubscribeLoader implements Consumer<Disposable> {

    private final Function0<Unit> callback;

    GetSubscribeLoader(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Disposable disposable) {
        callback.invoke();
    }
}
