/*
 * A shared one-argument function that takes a Throwable, discards it and returns Unit.
 * ObservableSubscription uses it as the default error callback, so errors are dropped silently
 * until another handler is supplied.
 */
package vpn.client.rx;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultErrorHandler extends Lambda implements Function1 {
    public static final DefaultErrorHandler instance = new DefaultErrorHandler();

    DefaultErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ignoreError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void ignoreError(Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}
