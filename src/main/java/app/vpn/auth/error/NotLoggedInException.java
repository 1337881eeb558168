/*
 * A CodedApiException for operations that need a logged-in user, carrying its message as the
 * reason of a code-0 ResponseError.
 */
package app.vpn.auth.error;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

public final class NotLoggedInException extends CodedApiException {
    public NotLoggedInException() {
        this("User must be logged in to complete the operation");
    }

    public NotLoggedInException(String message) {
        super(new ResponseError(0, message));
    }
}
