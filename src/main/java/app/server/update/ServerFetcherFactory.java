package app.server.update;

import app.database.DatabaseOpener;
import app.db.dao.ServerDao;
import app.server.store.ProtocolStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerFetcherFactory implements Factory<ServerFetcher> {
    private final Provider<DatabaseOpener> serverApiProvider;

    private final Provider<ProtocolStore> serverMapperProvider;

    private final Provider<ServerDao> pingUpdaterProvider;

    public ServerFetcherFactory(Provider<DatabaseOpener> serverApiProvider, Provider<ProtocolStore> serverMapperProvider, Provider<ServerDao> pingUpdaterProvider) {
        this.serverApiProvider = serverApiProvider;
        this.serverMapperProvider = serverMapperProvider;
        this.pingUpdaterProvider = pingUpdaterProvider;
    }

    public static ServerFetcherFactory create(Provider<DatabaseOpener> serverApiProvider, Provider<ProtocolStore> serverMapperProvider, Provider<ServerDao> pingUpdaterProvider) {
        return new ServerFetcherFactory(serverApiProvider, serverMapperProvider, pingUpdaterProvider);
    }

    @Override
    public ServerFetcher get() {
        return new ServerFetcher(serverApiProvider.get(), serverMapperProvider.get(), pingUpdaterProvider.get());
    }
}
