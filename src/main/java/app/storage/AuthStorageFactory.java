/*
 * Dagger factory that builds an AuthStorage from SharedPreferences supplied by an injected
 * provider.
 */
package app.storage;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AuthStorageFactory implements Factory<AuthStorage> {

    private final Provider<SharedPreferences> provider;

    public AuthStorageFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static AuthStorageFactory create(Provider<SharedPreferences> provider) {
        return new AuthStorageFactory(provider);
    }

    @Override
    public AuthStorage get() {
        // SharedPreferences is fetched lazily here rather than at construction, and no instance is
        // cached between calls.
        return new AuthStorage(provider.get());
    }
}
