/*
 * Dagger factory that builds a GeoStorage from SharedPreferences supplied by an injected provider.
 */
package app.storage;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GeoStorageFactory implements Factory<GeoStorage> {
    private final Provider<SharedPreferences> provider;

    public GeoStorageFactory(Provider<SharedPreferences> provider) {
        this.provider = provider;
    }

    public static GeoStorageFactory create(Provider<SharedPreferences> provider) {
        return new GeoStorageFactory(provider);
    }

    @Override
    public GeoStorage get() {
        // The provider is resolved per call, so repeated get calls produce separate GeoStorage
        // objects.
        return new GeoStorage(provider.get());
    }
}
