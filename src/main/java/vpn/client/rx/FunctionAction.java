/*
 * Adapts a Kotlin one-argument function to an RxJava Action1, so ObservableSubscription can pass
 * it to subscribe.
 */
package vpn.client.rx;

import kotlin.jvm.functions.Function1;
import rx.functions.Action1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionAction implements Action1 {
    private final Function1 function;

    FunctionAction(Function1 function) {
        this.function = function;
    }

    @Override
    public final void call(Object obj) {
        // The function's result is discarded, but a null result throws here.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
