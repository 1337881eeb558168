/*
 * A single shared RxJava Action whose run does nothing, for places that need a completion callback
 * but have no work to do.
 */
package com.velvivia.consumervpn.data.receivers;

import io.reactivex.functions.Action;

final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
    }

    @Override
    public final void run() {
    }
}
