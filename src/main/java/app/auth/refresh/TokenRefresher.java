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
        Completable a = Completable.create(SdkResetEmitter.INSTANCE);
        return a;
    }

    @Override
    public Completable refreshToken(final Credentials credentials) {
        Completable a = Completable.defer(new Callable<CompletableSource>() {
            @Override
            public final Completable call() {
                // When the token refresh fails, fall back to a full login.
                return RxConverters.toSingle(getSdk(TokenRefresher.this).refreshAccessToken(credentials.getUsername(), credentials.getPassword()))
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
                        return RxErrorMapping.mapErrors(RxConverters.toSingle(getSdk(TokenRefresher.this).login(credentials.getUsername(), credentials.getPassword())), new ReloginErrorMapper());
                    }
                }).ignoreElement();
            }
        });
        return a;
    }

    public Throwable mapError(Throwable th) {
        return errorMapper.map(th);
    }

    @Override
    public Single<Boolean> isSubscriptionExpired() {
        return Single.just(Long.valueOf(sdk.getSessionInfo().getSubscriptionEnd())).flatMap(SubscriptionExpiryCheck.INSTANCE);
    }

    @Override
    public Completable runTokenRefreshJob() {
        Completable a = Completable.create(TokenRefreshJobEmitter.INSTANCE);
        return a;
    }

    @Override
    public Single<Boolean> isTokenValid() {
        Single<Boolean> a = Single.just(Boolean.valueOf(sdk.isAccessTokenValid()));
        return a;
    }

    public TokenRefresher(VpnClient vpnClient) {
        this.errorMapper = new RefreshErrorMapper();
        this.sdk = vpnClient;
    }

    public static final VpnClient getSdk(TokenRefresher tokenRefresher) {
        return tokenRefresher.sdk;
    }
}
