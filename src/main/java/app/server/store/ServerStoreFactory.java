/*
 * A Factory that builds ServerStore instances from a ServerDao provider and a database provider.
 */
package app.server.store;

import app.database.DatabaseOpener;
import app.db.dao.ServerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerStoreFactory implements Factory<ServerStore> {
  private final Provider<ServerDao> serverDao;

  private final Provider<DatabaseOpener> database;

  public ServerStoreFactory(Provider<ServerDao> serverDao, Provider<DatabaseOpener> database) {
    this.serverDao = serverDao;
    this.database = database;
  }

  /**
   * Fetches both dependencies from their providers and creates a new ServerStore on every call.
   */
  @Override
  public ServerStore get() {
    return new ServerStore(serverDao.get(), database.get());
  }

  public static ServerStoreFactory create(Provider<ServerDao> serverDao,
      Provider<DatabaseOpener> database) {
    return new ServerStoreFactory(serverDao, database);
  }
}
