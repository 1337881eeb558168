/*
 * Builds a VpnManager from five providers: context, server status, connection factory, server
 * hosts mapper and geo info updater. Each get pulls one value from every provider and makes a new
 * manager. The component wraps this factory with DoubleCheck.provider, so in that graph get runs
 * once and the manager is shared.
 */
package app.vpn;

import android.content.Context;

import app.server.update.ServerHostsMapper;
import app.vpn.config.ConnectionFactory;
import app.vpn.config.GeoInfoUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnManagerFactory implements Factory<VpnManager> {
    private final Provider<Context> contextProvider;
    private final Provider<GeoInfoUpdater> geoInfoUpdaterProvider;
    private final Provider<ServerStatusProvider> serverStatusProvider;
    private final Provider<ServerHostsMapper> serverHostsMapperProvider;
    private final Provider<ConnectionFactory> connectionFactoryProvider;

    public VpnManagerFactory(Provider<Context> contextProvider, Provider<ServerStatusProvider> serverStatusProvider, Provider<ConnectionFactory> connectionFactoryProvider, Provider<ServerHostsMapper> serverHostsMapperProvider, Provider<GeoInfoUpdater> geoInfoUpdaterProvider) {
        this.contextProvider = contextProvider;
        this.serverStatusProvider = serverStatusProvider;
        this.connectionFactoryProvider = connectionFactoryProvider;
        this.serverHostsMapperProvider = serverHostsMapperProvider;
        this.geoInfoUpdaterProvider = geoInfoUpdaterProvider;
    }

    @Override
    public VpnManager get() {
        // Arguments follow VpnManager's constructor order: context, server status, connection
        // factory, hosts mapper, geo updater. This differs from the order the fields are declared
        // in.
        return new VpnManager(this.contextProvider.get(), this.serverStatusProvider.get(), this.connectionFactoryProvider.get(), this.serverHostsMapperProvider.get(), this.geoInfoUpdaterProvider.get());
    }

    /**
     * Takes the providers in the same order as the constructor and adds nothing.
     */
    public static VpnManagerFactory create(Provider<Context> contextProvider, Provider<ServerStatusProvider> serverStatusProvider, Provider<ConnectionFactory> connectionFactoryProvider, Provider<ServerHostsMapper> serverHostsMapperProvider, Provider<GeoInfoUpdater> geoInfoUpdaterProvider) {
        return new VpnManagerFactory(contextProvider, serverStatusProvider, connectionFactoryProvider, serverHostsMapperProvider, geoInfoUpdaterProvider);
    }
}
