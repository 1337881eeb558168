/*
 * Dagger factory that builds an AccountStorage from SharedPreferences supplied by an injected
 * provider.
 */
package app.storage;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountStorageFactory implements Factory<AccountStorage> {

    private final Provider<SharedPreferences> provider;

    public AccountStorageFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static AccountStorageFactory create(Provider<SharedPreferences> provider) {
        return new AccountStorageFactory(provider);
    }

    @Override
    public AccountStorage get() {
        // The provider is queried on every call, not in the constructor, so each get returns a new
        // instance.
        return new AccountStorage(provider.get());
    }
}
