package app.server.store;

import app.database.DatabaseOpener;
import app.db.dao.ProtocolDao;

import dagger.a.b_2;

import javax.inject.Provider;

public final class ServerStoreFactory implements b_2<ServerStore> {
  private final Provider<ProtocolDao> serverDao;

  private final Provider<DatabaseOpener> database;

  public ServerStoreFactory(Provider<ProtocolDao> serverDao, Provider<DatabaseOpener> database) {
    this.serverDao = serverDao;
    this.database = database;
  }

  @Override
  public ServerStore get() {
    return new ServerStore(serverDao.get(), database.get());
  }

  public static ServerStoreFactory create(Provider<ProtocolDao> serverDao,
      Provider<DatabaseOpener> database) {
    return new ServerStoreFactory(serverDao, database);
  }
}
