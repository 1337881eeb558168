/*
 * Shared stateless callback that returns Unit. updateSettings passes it as the on-subscribe
 * action, so saves trigger no loading display.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A callback that does nothing.
 */
final class NoOpCallbackOne implements Function0<Unit> {

    public static final NoOpCallbackOne INSTANCE = new NoOpCallbackOne();

    NoOpCallbackOne() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
