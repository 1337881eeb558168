package vpn.consumer.core.domain.gateway;

import app.vpn.core.domain.model.Credentials;

import io.reactivex.Completable;

/**
 * The VPN session: the full login to the provider and the log out.
 */
public interface SessionApi {

    /**
     * This completes once the full provider login with these credentials succeeds.
     */
    Completable login(Credentials credentials);

    Completable logout();
}
