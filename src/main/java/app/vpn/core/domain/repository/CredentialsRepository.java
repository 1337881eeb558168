/*
 * Reactive store of the credentials; the read is a Maybe, so it may complete without a value.
 */
package app.vpn.core.domain.repository;

import app.vpn.core.domain.model.Credentials;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * The user's account credentials.
 */
public interface CredentialsRepository {

    Maybe<Credentials> getCredentials();

    Completable saveCredentials(Credentials credentials);

    Completable clear();
}
