/*
 * Supplies PopStore objects. Each get call resolves the PopDao provider and the database opener
 * provider and constructs a new store, passing the DAO first to match PopStore's constructor.
 */
package app.server.store;

import app.database.DatabaseOpener;
import app.db.dao.PopDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopStoreFactory implements Factory<PopStore> {
  private final Provider<PopDao> popDao;

  private final Provider<DatabaseOpener> database;

  public PopStoreFactory(Provider<PopDao> popDao, Provider<DatabaseOpener> database) {
    this.popDao = popDao;
    this.database = database;
  }

  @Override
  public PopStore get() {
    return new PopStore(popDao.get(), database.get());
  }

  public static PopStoreFactory create(Provider<PopDao> popDao,
      Provider<DatabaseOpener> database) {
    return new PopStoreFactory(popDao, database);
  }
}
