/*
 * Converts errors from the token refresh flow: a CodedApiException becomes ReloginFailedException,
 * and any other throwable is handled by the base ErrorMapper.
 */
package app.auth.refresh;

import app.auth.refresh.error.ReloginFailedException;
import com.app.vpn.data.common.errors.ErrorMapper;
import app.vpn.auth.error.CodedApiException;

final class RefreshErrorMapper extends ErrorMapper {
    public RefreshErrorMapper() {
    }

    @Override
    public Throwable map(Throwable th) {
        return th instanceof CodedApiException ? new ReloginFailedException() : super.map(th);
    }
}
