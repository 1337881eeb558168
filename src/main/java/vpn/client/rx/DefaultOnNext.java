/*
 * A shared one-argument function that discards every value passed to it and returns Unit. It is
 * ObservableSubscription's onNext callback until subscribe supplies another.
 */
package vpn.client.rx;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class DefaultOnNext extends Lambda implements Function1 {
    public static final DefaultOnNext instance = new DefaultOnNext();

    DefaultOnNext() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        ignoreValue(p1);
        return Unit.INSTANCE;
    }

    public final void ignoreValue(Object it) {
    }
}
