/*
 * Ties the session gateway to the local stores: logging in runs the SDK login and only then saves
 * the credentials, and logging out runs the gateway and store resets one after another. Each step
 * is a Completable chained with andThen, so a step starts only after the one before completes.
 */
package app.vpn.core.domain.service.authentication;

import app.vpn.core.domain.model.Credentials;
import app.vpn.core.domain.repository.CommonRepository;
import app.vpn.core.domain.repository.CredentialsRepository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import vpn.consumer.core.domain.gateway.ServerApi;
import vpn.consumer.core.domain.gateway.SessionApi;
import vpn.consumer.core.domain.gateway.TokenApi;

/**
 * Logs in through the SDK and keeps the credentials; logging out ends the SDK session, cancels the jobs
 * and forgets the credentials, the server list and the chosen place.
 */
public final class UserAuthenticationServiceImpl implements UserAuthenticationService {

    private final CredentialsRepository credentialsRepository;
    private final CommonRepository commonRepository;
    private final SessionApi sessionApi;
    private final TokenApi tokenApi;
    private final ServerApi serverApi;

    public UserAuthenticationServiceImpl(CredentialsRepository credentialsRepository,
                                         CommonRepository commonRepository, SessionApi sessionApi,
                                         TokenApi tokenApi, ServerApi serverApi) {
        this.credentialsRepository = credentialsRepository;
        this.commonRepository = commonRepository;
        this.sessionApi = sessionApi;
        this.tokenApi = tokenApi;
        this.serverApi = serverApi;
    }

    @Override
    public Completable authenticateUser(Credentials credentials) {
        // If login fails, the save never runs, so no credentials are kept for a rejected account.
        return sessionApi.login(credentials).andThen(credentialsRepository.saveCredentials(credentials));
    }

    @Override
    public Maybe<Credentials> getCredentials() {
        return credentialsRepository.getCredentials();
    }

    @Override
    public Completable logout() {
        // The steps run in this order and stop at the first error: a failing SDK logout leaves the
        // token state, server cache, credentials and place untouched.
        return sessionApi.logout()
            .andThen(tokenApi.resetState())
            .andThen(serverApi.clearServerCache())
            .andThen(credentialsRepository.clear())
            .andThen(commonRepository.clear());
    }
}
