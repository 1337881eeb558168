package app.vpn.core.domain.service.authentication;

import app.vpn.core.domain.model.Credentials;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * The user's session: log in with the VPN credentials, the stored credentials, log out.
 */
public interface UserAuthenticationService {

    Completable authenticateUser(Credentials credentials);

    Maybe<Credentials> getCredentials();

    Completable logout();
}
