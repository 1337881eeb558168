/*
 * Wraps the client's login and logout calls as Completables for the session gateway. Each failure
 * goes through one shared error mapper. The success value is then dropped, so callers only see
 * completion or a mapped error.
 */
package app.auth;

import com.app.vpn.data.common.errors.ConnectionRepository;
import com.app.vpn.data.common.errors.ErrorMapper;
import app.rx.RxErrorMapping;
import app.rx.RxConverters;
import vpn.consumer.core.domain.gateway.SessionApi;
import app.vpn.core.domain.model.Credentials;
import vpn.client.VpnClient;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SessionController implements SessionApi, ConnectionRepository {
    private final ErrorMapper errorMapper;
    private final VpnClient sdk;

    @Override
    public Completable login(final Credentials credentials) {
        // Deferring means the credentials are read and the client login is issued anew on every
        // subscription, not when login is called, so a retry repeats the call.
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public final Completable call() {
                final class LoginErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
                    LoginErrorMapper() {
                        super(1);
                    }

                    @Override
                    public final Throwable invoke(Throwable th) {
                        return SessionController.this.mapError(th);
                    }
                }
                return RxErrorMapping.mapErrors(RxConverters.toSingle(sdk.login(credentials.getUsername(), credentials.getPassword())), new LoginErrorMapper()).ignoreElement();
            }
        });
    }

    /**
     * Login and logout both send their errors here, so changing the ErrorMapper changes what
     * callers of either operation receive.
     */
    public Throwable mapError(Throwable th) {
        return errorMapper.map(th);
    }

    @Override
    public Completable logout() {
        final class LogoutErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
            LogoutErrorMapper() {
                super(1);
            }

            @Override
            public final Throwable invoke(Throwable th) {
                return SessionController.this.mapError(th);
            }
        }
        // Unlike login, this is not deferred: sdk.logout() runs as soon as logout is called,
        // before any subscription.
        return RxErrorMapping.mapErrors(RxConverters.toSingle(sdk.logout()), new LogoutErrorMapper()).ignoreElement();
    }

    public SessionController(VpnClient vpnClient) {
        this.errorMapper = new ErrorMapper();
        this.sdk = vpnClient;
    }
}
