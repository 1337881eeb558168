/*
 * Dagger factory that builds a new NetworkCaller on each get(). It pulls a client and a network
 * state from the two providers at that moment, so the providers' scoping decides whether those are
 * shared.
 */
package app.network;

import app.network.state.NetworkState;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkCallerFactory implements Factory<NetworkCaller> {

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<NetworkState> networkStateProviderProvider;

    public NetworkCallerFactory(Provider<OkHttpClient> clientProvider,
            Provider<NetworkState> networkStateProviderProvider) {
        this.clientProvider = clientProvider;
        this.networkStateProviderProvider = networkStateProviderProvider;
    }

    /**
     * Static shortcut equal to calling the constructor.
     */
    public static NetworkCallerFactory create(
            Provider<OkHttpClient> clientProvider, Provider<NetworkState> networkStateProviderProvider) {
        return new NetworkCallerFactory(clientProvider, networkStateProviderProvider);
    }

    /**
     * Nothing is cached here: two get() calls yield two separate NetworkCaller objects.
     */
    @Override public NetworkCaller get() {
        return new NetworkCaller(
                clientProvider.get(), networkStateProviderProvider.get());
    }
}
