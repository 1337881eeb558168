/*
 * A single shared RxJava error consumer that logs each throwable at debug level through Timber
 * with a fixed disconnect message, so the error is recorded and goes no further.
 */
package com.velvivia.consumervpn.data.receivers;

import timber.log.Timber;
import io.reactivex.functions.Consumer;

final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    ErrorLogConsumer() {
    }

    @Override
    public final void accept(Throwable throwable) {
        Timber.d(throwable, "Error while disconnecting");
    }
}
