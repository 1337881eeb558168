/*
 * Dagger factory that builds a LanguageStorage from SharedPreferences supplied by an injected
 * provider.
 */
package app.storage;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LanguageStorageFactory implements Factory<LanguageStorage> {
    private final Provider<SharedPreferences> provider;

    public LanguageStorageFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static LanguageStorageFactory create(Provider<SharedPreferences> provider) {
        return new LanguageStorageFactory(provider);
    }

    @Override
    public LanguageStorage get() {
        // SharedPreferences is obtained at call time, not at construction, and each call wraps it
        // in a new LanguageStorage.
        return new LanguageStorage(provider.get());
    }
}
