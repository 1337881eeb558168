/*
 * Turns an InputStream into an Observable of ResponseError by handing the stream to a JsonParser
 * for that class; one shared instance is exposed.
 */
package app.vpn.auth.error;

import app.network.JsonParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import java.io.InputStream;

import rx.Observable;
import rx.functions.Func1;

final class DefaultResponseReader<T, R> implements Func1<InputStream, Observable<ResponseError>> {
    public static final DefaultResponseReader INSTANCE = new DefaultResponseReader<>();

    DefaultResponseReader() {
    }

    @Override
    public final Observable<ResponseError> call(InputStream inputStream) {
        // Builds a new JsonParser per call, so nothing is kept between streams.
        return new JsonParser<>(ResponseError.class).call(inputStream);
    }
}
