/*
 * Wraps a ResponseError as a throwable whose message comes from that error's reason.
 */
package app.vpn.auth.error;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

public class ApiException extends Throwable {

    private final ResponseError responseError;

    public ApiException(ResponseError responseError) {
        super(responseError.getReason());
        this.responseError = responseError;
    }

    /**
     * Reads the reason from the wrapped error on each call instead of using the message stored by
     * the superclass.
     */
    @Override
    public String getMessage() {
        return this.responseError.getReason();
    }
}
