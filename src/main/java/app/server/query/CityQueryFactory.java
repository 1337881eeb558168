/*
 * Builds CityQuery instances for the injector from three providers. Each get call asks every
 * provider for a value and constructs a fresh CityQuery, so nothing is cached here.
 */
package app.server.query;

import app.database.DatabaseOpener;
import app.db.dao.ServerDao;
import app.db.dao.ServerJoinDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityQueryFactory implements Factory<CityQuery> {
  private final Provider<DatabaseOpener> database;

  private final Provider<ServerJoinDao> cityDao;

  private final Provider<ServerDao> serverDao;

  public CityQueryFactory(Provider<DatabaseOpener> database, Provider<ServerJoinDao> cityDao,
      Provider<ServerDao> serverDao) {
    this.database = database;
    this.cityDao = cityDao;
    this.serverDao = serverDao;
  }

  @Override
  public CityQuery get() {
    return new CityQuery(database.get(), cityDao.get(), serverDao.get());
  }

  /**
   * Static entry point that only stores the providers; no provider is called until get runs.
   */
  public static CityQueryFactory create(Provider<DatabaseOpener> database,
      Provider<ServerJoinDao> cityDao, Provider<ServerDao> serverDao) {
    return new CityQueryFactory(database, cityDao, serverDao);
  }
}
