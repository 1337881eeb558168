/*
 * Provides the token gateway's operations on top of the VPN client. On any refresh error, token
 * refresh tries a full login instead, and only that login's errors pass through the refresher's
 * own error mapper. The validity and subscription checks read client state when called and wrap it
 * in Singles. Resetting and the refresh job are handed to shared emitter instances.
 */
package app.auth.refresh;

import com.app.vpn.data.common.errors.ConnectionRepository;
import app.rx.RxErrorMapping;
import app.rx.RxConverters;
import vpn.consumer.core.domain.gateway.TokenApi;
import app.vpn.core.domain.model.Credentials;
import vpn.client.VpnClient;
import app.vpn.model.LoginInfo;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenRefresher implements TokenApi, ConnectionRepository {
    private final RefreshErrorMapper errorMapper;
    private final VpnClient sdk;

    @Override
    public Completable resetState() {
        return Completable.create(SdkResetEmitter.INSTANCE);
    }

    @Override
    public Completable refreshToken(final Credentials credentials) {
        // Deferred so the client refresh starts on each subscription, using the credentials as
        // they are at that moment. If the fallback login also fails, its mapped error is the one
        // callers see.
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public final Completable call() {
                // When the token refresh fails, fall back to a full login.
                return RxConverters.toSingle(sdk.refreshAccessToken(credentials.getUsername(), credentials.getPassword()))
                        .onErrorResumeNext(new Function<Throwable, SingleSource<? extends LoginInfo>>() {
                    @Override
                    public final Single<LoginInfo> apply(Throwable it) {
                        final class ReloginErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
                            ReloginErrorMapper() {
                                super(1);
                            }

                            @Override
                            public final Throwable invoke(Throwable th) {
                                return TokenRefresher.this.mapError(th);
                            }
                        }
                        return RxErrorMapping.mapErrors(RxConverters.toSingle(sdk.login(credentials.getUsername(), credentials.getPassword())), new ReloginErrorMapper());
                    }
                }).ignoreElement();
            }
        });
    }

    public Throwable mapError(Throwable th) {
        return errorMapper.map(th);
    }

    @Override
    public Single<Boolean> isSubscriptionExpired() {
        // The session info is read when this method is called, not on subscription, so a Single
        // kept and subscribed later reports the subscription end captured earlier.
        return Single.just(Long.valueOf(sdk.getSessionInfo().getSubscriptionEnd())).flatMap(SubscriptionExpiryCheck.INSTANCE);
    }

    @Override
    public Completable runTokenRefreshJob() {
        return Completable.create(TokenRefreshJobEmitter.INSTANCE);
    }

    @Override
    public Single<Boolean> isTokenValid() {
        // Same eager read as above: the token validity is fixed when the method is called.
        return Single.just(Boolean.valueOf(sdk.isAccessTokenValid()));
    }

    public TokenRefresher(VpnClient vpnClient) {
        this.errorMapper = new RefreshErrorMapper();
        this.sdk = vpnClient;
    }
}
