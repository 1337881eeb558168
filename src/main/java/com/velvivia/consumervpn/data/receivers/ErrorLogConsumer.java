package com.velvivia.consumervpn.data.receivers;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer<T> implements Consumer<Throwable> {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    ErrorLogConsumer() {
    }

    @Override
    public final void accept(Throwable throwable) {
        m.a.a_2.a(throwable, "Error while disconnecting");
    }
}
