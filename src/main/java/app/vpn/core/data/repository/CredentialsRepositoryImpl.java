/*
 * Stores the credentials under one preferences key as Gson JSON; each call works lazily, on
 * subscription of the returned Maybe or Completable.
 */
package app.vpn.core.data.repository;

import android.content.SharedPreferences;

import app.storage.prefs.PrefsStore;
import app.vpn.core.domain.model.Credentials;
import app.vpn.core.domain.repository.CredentialsRepository;

import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Keeps the account credentials as JSON in their own preferences.
 */
public final class CredentialsRepositoryImpl extends PrefsStore implements CredentialsRepository {

    public CredentialsRepositoryImpl(String baseKeyId, SharedPreferences preferences, Gson gson) {
        super(baseKeyId, preferences, gson);
    }

    private String key() {
        // With a base id of user the key is user.credentials, kept apart from the other stores'
        // keys under the same base id.
        return getBaseKeyId() + ".credentials";
    }

    @Override
    public Maybe<Credentials> getCredentials() {
        return Maybe.fromCallable(() -> {
            String json = getPrivateSharedPreferences().getString(key(), null);
            // A null from the callable makes the Maybe complete empty, so no stored credentials
            // means no value rather than an error.
            return json != null ? getGson().fromJson(json, Credentials.class) : null;
        });
    }

    @Override
    public Completable saveCredentials(Credentials credentials) {
        return Completable.fromAction(() ->
            getPrivateSharedPreferences().edit().putString(key(), getGson().toJson(credentials)).commit());
    }

    @Override
    public Completable clear() {
        return Completable.fromAction(() -> getPrivateSharedPreferences().edit().remove(key()).commit());
    }
}
