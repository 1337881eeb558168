/*
 * Supplies ServerQuery objects. Each get call pulls a database opener and a PopJoinDao from their
 * providers and passes both to a new ServerQuery.
 */
package app.server.query;

import app.database.DatabaseOpener;
import app.db.dao.PopJoinDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerQueryFactory implements Factory<ServerQuery> {
  private final Provider<DatabaseOpener> database;

  /**
   * Provides the PopJoinDao passed as ServerQuery's second argument.
   */
  private final Provider<PopJoinDao> serverDao;

  public ServerQueryFactory(Provider<DatabaseOpener> database, Provider<PopJoinDao> serverDao) {
    this.database = database;
    this.serverDao = serverDao;
  }

  @Override
  public ServerQuery get() {
    return new ServerQuery(database.get(), serverDao.get());
  }

  public static ServerQueryFactory create(Provider<DatabaseOpener> database,
      Provider<PopJoinDao> serverDao) {
    return new ServerQueryFactory(database, serverDao);
  }
}
