package app.vpn.sdk.client.connect;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Retries a failed call up to a number of times, each after a pause; then passes the error on.
 */
public final class RetryWithTimeout implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final int maxRetries;
    private final int timeout;
    private final TimeUnit unit;

    public RetryWithTimeout(int maxRetries, int timeout, TimeUnit unit) {
        this.maxRetries = maxRetries;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        int[] retries = {0};
        return errors.flatMap(error -> ++retries[0] > maxRetries ? Observable.error(error) : Observable.timer(timeout, unit));
    }
}
