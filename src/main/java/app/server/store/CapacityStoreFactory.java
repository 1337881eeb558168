/*
 * Supplies CapacityStore objects. Each get call fetches a database opener and a ServerProtocolDao
 * from their providers and constructs a new store with them.
 */
package app.server.store;

import app.database.DatabaseOpener;
import app.db.dao.ServerProtocolDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapacityStoreFactory implements Factory<CapacityStore> {
  private final Provider<DatabaseOpener> database;

  private final Provider<ServerProtocolDao> capacityDao;

  public CapacityStoreFactory(Provider<DatabaseOpener> database,
      Provider<ServerProtocolDao> capacityDao) {
    this.database = database;
    this.capacityDao = capacityDao;
  }

  @Override
  public CapacityStore get() {
    return new CapacityStore(database.get(), capacityDao.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get is called.
   */
  public static CapacityStoreFactory create(Provider<DatabaseOpener> database,
      Provider<ServerProtocolDao> capacityDao) {
    return new CapacityStoreFactory(database, capacityDao);
  }
}
