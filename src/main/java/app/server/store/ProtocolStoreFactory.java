/*
 * A Factory that builds ProtocolStore instances from a DAO provider and a database provider.
 */
package app.server.store;

import app.database.DatabaseOpener;
import app.db.dao.ProtocolDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolStoreFactory implements Factory<ProtocolStore> {
  private final Provider<ProtocolDao> protocolDao;

  private final Provider<DatabaseOpener> database;

  public ProtocolStoreFactory(Provider<ProtocolDao> protocolDao, Provider<DatabaseOpener> database) {
    this.protocolDao = protocolDao;
    this.database = database;
  }

  /**
   * Each call asks both providers for an instance and constructs a new ProtocolStore, so no store
   * is cached here. Any sharing depends on what the providers return.
   */
  @Override
  public ProtocolStore get() {
    return new ProtocolStore(protocolDao.get(), database.get());
  }

  public static ProtocolStoreFactory create(Provider<ProtocolDao> protocolDao,
      Provider<DatabaseOpener> database) {
    return new ProtocolStoreFactory(protocolDao, database);
  }
}
