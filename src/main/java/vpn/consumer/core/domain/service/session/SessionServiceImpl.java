package vpn.consumer.core.domain.service.session;

import app.vpn.core.domain.repository.CredentialsRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import vpn.consumer.core.domain.gateway.TokenApi;

/**
 * Refreshes the token with the stored credentials (without any there is no session to refresh), schedules
 * its refresh job and tells whether the subscription has expired.
 */
public final class SessionServiceImpl implements SessionService {

    private final CredentialsRepository credentialsRepository;
    private final TokenApi tokenApi;

    public SessionServiceImpl(CredentialsRepository credentialsRepository, TokenApi tokenApi) {
        this.credentialsRepository = credentialsRepository;
        this.tokenApi = tokenApi;
    }

    @Override
    public Completable refreshToken() {
        return credentialsRepository.getCredentials().flatMapCompletable(tokenApi::refreshToken);
    }

    @Override
    public Completable scheduleTokenRefresh() {
        return tokenApi.runTokenRefreshJob();
    }

    @Override
    public Single<Boolean> isSubscriptionExpired() {
        return tokenApi.isSubscriptionExpired();
    }
}
