package app.vpn;

import android.content.Context;

import app.server.update.ServerHostsMapper;
import app.vpn.config.ConnectionFactory;
import app.vpn.config.GeoInfoUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnConnectionFactory implements Factory<VpnManager> {
    private final Provider<Context> contextProvider;
    private final Provider<GeoInfoUpdater> notificationFactoryProvider;
    private final Provider<ServerStatusProvider> serverStatusProvider;
    private final Provider<ServerHostsMapper> profileStoreProvider;
    private final Provider<ConnectionFactory> listenerProvider;

    public VpnConnectionFactory(Provider<Context> contextProvider, Provider<ServerStatusProvider> serverStatusProvider, Provider<ConnectionFactory> listenerProvider, Provider<ServerHostsMapper> profileStoreProvider, Provider<GeoInfoUpdater> notificationFactoryProvider) {
        this.contextProvider = contextProvider;
        this.serverStatusProvider = serverStatusProvider;
        this.listenerProvider = listenerProvider;
        this.profileStoreProvider = profileStoreProvider;
        this.notificationFactoryProvider = notificationFactoryProvider;
    }

    @Override
    public VpnManager get() {
        return new VpnManager(this.contextProvider.get(), this.serverStatusProvider.get(), this.listenerProvider.get(), this.profileStoreProvider.get(), this.notificationFactoryProvider.get());
    }

    public static VpnConnectionFactory create(Provider<Context> contextProvider, Provider<ServerStatusProvider> serverStatusProvider, Provider<ConnectionFactory> listenerProvider, Provider<ServerHostsMapper> profileStoreProvider, Provider<GeoInfoUpdater> notificationFactoryProvider) {
        return new VpnConnectionFactory(contextProvider, serverStatusProvider, listenerProvider, profileStoreProvider, notificationFactoryProvider);
    }
}
