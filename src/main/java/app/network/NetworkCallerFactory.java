package app.network;

import app.network.state.NetworkState;

import dagger.a.b_2;

import h.x;

import javax.inject.Provider;

public final class NetworkCallerFactory implements b_2<NetworkCaller> {

    private final Provider<x> clientProvider;

    private final Provider<NetworkState> networkStateProviderProvider;

    public NetworkCallerFactory(Provider<x> clientProvider,
            Provider<NetworkState> networkStateProviderProvider) {
        this.clientProvider = clientProvider;
        this.networkStateProviderProvider = networkStateProviderProvider;
    }

    public static NetworkCallerFactory create(
            Provider<x> clientProvider, Provider<NetworkState> networkStateProviderProvider) {
        return new NetworkCallerFactory(clientProvider, networkStateProviderProvider);
    }

    @Override public NetworkCaller get() {
        return new NetworkCaller(
                clientProvider.get(), networkStateProviderProvider.get());
    }
}
