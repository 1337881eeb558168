/*
 * Client error carrying a fixed message, used when re-login with the server fails.
 */
package app.auth.refresh.error;

import com.app.vpn.domain.error.common.client.ClientError;

public final class ReloginFailedException extends ClientError {
    public ReloginFailedException() {
        super("Unable to Re-login with server");
    }
}
