package app.network;

import h.c0;

import java.io.InputStream;

public abstract class ResponseParser<T> implements l.o.o<l.e_2<c0>, l.e_2<c0>> {

    public abstract l.o.o<InputStream, l.e_2<T>> createParser();

    public abstract Throwable toError(T response);

    // Passes responses with status 200; otherwise parses the body and emits the error built from it.
    @Override
    public l.e_2<c0> call(final l.e_2<c0> networkResponseObservable) {
        return networkResponseObservable.b(response -> response.c() == 200
        ).a(l.e_2.c(networkResponseObservable)
                .c(new ResponseBodyMapper())
                .c(createParser())
                .c(t -> l.e_2.b(toError(t))));
    }
}
