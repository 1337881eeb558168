/*
 * Dagger factory that builds ServerFetcher from three providers, which are held as fields so that
 * looking up the dependencies waits until get is called.
 */
package app.server.update;

import app.database.DatabaseOpener;
import app.db.dao.ServerDao;
import app.server.store.ServerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerFetcherFactory implements Factory<ServerFetcher> {
    private final Provider<DatabaseOpener> databaseProvider;

    private final Provider<ServerStore> serverStoreProvider;

    private final Provider<ServerDao> serverDaoProvider;

    public ServerFetcherFactory(Provider<DatabaseOpener> databaseProvider, Provider<ServerStore> serverStoreProvider, Provider<ServerDao> serverDaoProvider) {
        this.databaseProvider = databaseProvider;
        this.serverStoreProvider = serverStoreProvider;
        this.serverDaoProvider = serverDaoProvider;
    }

    public static ServerFetcherFactory create(Provider<DatabaseOpener> databaseProvider, Provider<ServerStore> serverStoreProvider, Provider<ServerDao> serverDaoProvider) {
        return new ServerFetcherFactory(databaseProvider, serverStoreProvider, serverDaoProvider);
    }

    @Override
    public ServerFetcher get() {
        // Each get call asks all three providers again and constructs a fresh ServerFetcher;
        // whether the dependencies are shared between instances is decided by the providers, not
        // by this factory.
        return new ServerFetcher(databaseProvider.get(), serverStoreProvider.get(), serverDaoProvider.get());
    }
}
