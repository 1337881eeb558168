package vpn.consumer.core.domain.service.session;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Keeps the SDK session alive with the stored credentials.
 */
public interface SessionService {

    Completable refreshToken();

    Completable scheduleTokenRefresh();

    /**
     * As a Single, this always ends with one boolean or an error.
     */
    Single<Boolean> isSubscriptionExpired();
}
