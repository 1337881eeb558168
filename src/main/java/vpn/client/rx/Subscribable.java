/*
 * A contract for subscribing value and error callbacks to a stream, with deferSubscribe and
 * unsubscribe controlling how the subscription runs and stops.
 */
package vpn.client.rx;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface Subscribable<T> {

    void unsubscribe();

    Subscribable<T> subscribe(Function1<? super T, Unit> onNext,
                              Function1<? super Throwable, Unit> onError);

    Subscribable<T> deferSubscribe();
}
