/*
 * Supplies ProtocolQuery objects from a database opener provider and a protocol DAO provider. Both
 * providers are resolved on each get, and construction is delegated to newInstance.
 */
package app.server.query;

import app.database.DatabaseOpener;
import app.db.dao.ProtocolDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolQueryFactory implements Factory<ProtocolQuery> {
  private final Provider<DatabaseOpener> database;

  private final Provider<ProtocolDao> protocolDao;

  public ProtocolQueryFactory(Provider<DatabaseOpener> database,
      Provider<ProtocolDao> protocolDao) {
    this.database = database;
    this.protocolDao = protocolDao;
  }

  @Override
  public ProtocolQuery get() {
    return newInstance(database.get(), protocolDao.get());
  }

  public static ProtocolQueryFactory create(Provider<DatabaseOpener> database,
      Provider<ProtocolDao> protocolDao) {
    return new ProtocolQueryFactory(database, protocolDao);
  }

  /**
   * Lets callers that already hold both dependencies build a ProtocolQuery directly, without
   * wrapping them in providers.
   */
  public static ProtocolQuery newInstance(DatabaseOpener database, ProtocolDao protocolDao) {
    return new ProtocolQuery(database, protocolDao);
  }
}
