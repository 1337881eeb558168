/*
 * Maps error bodies to CodedApiException. createParser returns the shared ResponseErrorReader, and
 * toError wraps a ResponseError in the exception. The covariant return type lets callers get a
 * CodedApiException without a cast.
 */
package app.vpn.auth.error;

import app.network.ResponseParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import java.io.InputStream;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ResponseErrorFactory extends ResponseParser<ResponseError> {
    @Override
    public CodedApiException toError(ResponseError responseError) {
        return new CodedApiException(responseError);
    }

    @Override
    public Func1<InputStream, Observable<ResponseError>> createParser() {
        return ResponseErrorReader.INSTANCE;
    }

    @Inject
    public ResponseErrorFactory() {
    }
}
