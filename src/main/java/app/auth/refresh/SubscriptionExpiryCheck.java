/*
 * Turns a subscription end time in seconds into a Single saying whether that time has already
 * passed; the untyped apply casts and forwards to the Long overload.
 */
package app.auth.refresh;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class SubscriptionExpiryCheck<T, R> implements Function {
    public static final SubscriptionExpiryCheck INSTANCE = new SubscriptionExpiryCheck();

    SubscriptionExpiryCheck() {
    }

    // subscriptionEnd is given in seconds; a value of 0 never counts as expired.
    public final Single<Boolean> apply(Long l) {
        // Converts seconds to milliseconds, e.g. 1700 becomes 1700000, to match
        // System.currentTimeMillis.
        long longValue = l.longValue() * 1000;
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = false;
        // An end time equal to the current millisecond is not yet expired.
        if (longValue != 0 && longValue < currentTimeMillis) {
            z = true;
        }
        return Single.just(Boolean.valueOf(z));
    }

    @Override
    public Object apply(Object o) {
        return apply((Long) o);
    }
}
