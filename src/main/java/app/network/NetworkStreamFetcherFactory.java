/*
 * Dagger factory that builds a new NetworkStreamFetcher on each get(), combining a NetworkCaller
 * and a ResponseBodyMapper taken from their providers at that call.
 */
package app.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStreamFetcherFactory<T>
        implements Factory<NetworkStreamFetcher<T>> {
    private final Provider<NetworkCaller> networkCallerProvider;
    private final Provider<ResponseBodyMapper> mapperProvider;

    public NetworkStreamFetcherFactory(Provider<NetworkCaller> networkCallerProvider,
        Provider<ResponseBodyMapper> mapperProvider) {
        this.networkCallerProvider = networkCallerProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * T is tied to neither provider, so the caller's target type alone decides it.
     */
    public static <T>  NetworkStreamFetcherFactory<T> create(Provider<NetworkCaller> networkCallerProvider,
            Provider<ResponseBodyMapper> mapperProvider) {
        return new NetworkStreamFetcherFactory<>(
                networkCallerProvider, mapperProvider);
    }

    /**
     * Both providers are queried on every call.
     */
    @Override public NetworkStreamFetcher<T> get() {
        return new NetworkStreamFetcher<>(
                networkCallerProvider.get(), mapperProvider.get());
    }
}
