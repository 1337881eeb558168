package vpn.consumer.core.domain.gateway;

import app.vpn.core.domain.model.Credentials;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The session's token: its refresh, the job that refreshes it, its validity and the subscription's expiry.
 */
public interface TokenApi {

    Completable resetState();

    Completable refreshToken(Credentials credentials);

    Single<Boolean> isSubscriptionExpired();

    Completable runTokenRefreshJob();

    Single<Boolean> isTokenValid();
}
