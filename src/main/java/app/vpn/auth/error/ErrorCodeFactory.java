/*
 * Turns API error responses into exception types: as a ResponseParser of ResponseError, it
 * supplies ErrorCodeReader to parse the stream and maps each parsed ResponseError to an
 * ApiException by its numeric code. Code 1001 gives UnauthorizedException, 1105 gives
 * DeviceLimitException, and any other code gives the plain ErrorCodeException, which both specific
 * types extend so one catch handles all three.
 */
package app.vpn.auth.error;

import app.network.ResponseParser;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import java.io.InputStream;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ErrorCodeFactory extends ResponseParser<ResponseError> {

    public static final class DeviceLimitException extends ErrorCodeException {
        public DeviceLimitException(ResponseError responseError) {
            super(responseError);
        }
    }

    public static final class UnauthorizedException extends ErrorCodeException {
        public UnauthorizedException(ResponseError responseError) {
            super(responseError);
        }
    }

    public static class ErrorCodeException extends ApiException {
        public ErrorCodeException(ResponseError responseError) {
            super(responseError);
        }
    }

    @Override
    public ApiException toError(ResponseError responseError) {
        // Pick a specific exception type for known API error codes
        int code = responseError.getCode();
        if (code == 1001) {
            return new UnauthorizedException(responseError);
        }
        // For example, code 42 returns ErrorCodeException here; only 1105 reaches the last line.
        if (code != 1105) {
            return new ErrorCodeException(responseError);
        }
        return new DeviceLimitException(responseError);
    }

    @Override
    public Func1<InputStream, Observable<ResponseError>> createParser() {
        return ErrorCodeReader.INSTANCE;
    }

    @Inject
    public ErrorCodeFactory() {
    }
}
