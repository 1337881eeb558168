/*
 * Dagger factory that wraps models in ModelObservable. get() pulls a fresh model from the provider
 * on every call. The static of() wraps an instance the caller already holds, and fromProvider() is
 * a static shortcut for the constructor.
 */
package app.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelObservableFactory<T extends JsonModel>
        implements Factory<ModelObservable<T>> {
    private final Provider<T> provider;

    public ModelObservableFactory(Provider<T> provider) {
        this.provider = provider;
    }

    public static <T extends JsonModel>  ModelObservable<T> of(T instance) {
        return new ModelObservable<>(instance);
    }

    public static <T extends JsonModel>  ModelObservableFactory<T> fromProvider(
            Provider<T> provider) {
        return new ModelObservableFactory<>(provider);
    }

    @Override public ModelObservable<T> get() {
        return new ModelObservable<>(provider.get());
    }
}
