/*
 * An ApiException that also keeps its own reference to the same ResponseError and reports that
 * error's reason as its message.
 */
package app.vpn.auth.error;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

public class CodedApiException extends ApiException {

    /**
     * The same object given to the superclass; kept here because the parent's field is private.
     */
    private final ResponseError responseError;

    public CodedApiException(ResponseError responseError) {
        super(responseError);
        this.responseError = responseError;
    }

    @Override
    public String getMessage() {
        return this.responseError.getReason();
    }
}
