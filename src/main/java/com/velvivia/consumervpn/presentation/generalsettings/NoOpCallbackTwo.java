/*
 * Counterpart that updateSettings passes as the on-terminate action. It likewise does nothing and
 * returns Unit.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class NoOpCallbackTwo implements Function0<Unit> {

    public static final NoOpCallbackTwo INSTANCE = new NoOpCallbackTwo();

    NoOpCallbackTwo() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
