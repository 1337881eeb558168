/*
 * Turns error response bodies into exceptions. createParser supplies the shared
 * DefaultResponseReader instance to read the body, and toError wraps a ResponseError in a
 * DefaultApiException.
 */
package app.vpn.auth.error;

import app.network.ResponseParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import java.io.InputStream;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class DefaultErrorFactory extends ResponseParser<ResponseError> {

    /**
     * A separate subclass, so callers can tell these errors apart from other ApiException types by
     * their type.
     */
    public static final class DefaultApiException extends ApiException {
        public DefaultApiException(ResponseError responseError) {
            super(responseError);
        }
    }

    @Override
    public ApiException toError(ResponseError responseError) {
        return new DefaultApiException(responseError);
    }

    @Override
    public Func1<InputStream, Observable<ResponseError>> createParser() {
        return DefaultResponseReader.INSTANCE;
    }

    @Inject
    public DefaultErrorFactory() {
    }
}
