/*
 * Lets responses with status 200 through. Otherwise it parses the body with the subclass's parser
 * and ends the stream with the error that toError builds.
 */
package app.network;

import rx.Observable;
import rx.functions.Func1;
import okhttp3.Response;

import java.io.InputStream;

public abstract class ResponseParser<T> implements Func1<Observable<Response>, Observable<Response>> {

    public abstract Func1<InputStream, Observable<T>> createParser();

    public abstract Throwable toError(T response);

    // Passes responses with status 200; otherwise parses the body and emits the error built from it.
    @Override
    public Observable<Response> call(final Observable<Response> networkResponseObservable) {
        // The fallback subscribes to networkResponseObservable a second time. For example, a 404
        // is filtered out, the stream turns empty, and the body of the re-emitted response is
        // parsed; if the parser emits nothing, the result completes empty.
        return networkResponseObservable.filter(response -> response.code() == 200
        ).switchIfEmpty(Observable.just(networkResponseObservable)
                .flatMap(new ResponseBodyMapper())
                .flatMap(createParser())
                .flatMap(t -> Observable.error(toError(t))));
    }
}
