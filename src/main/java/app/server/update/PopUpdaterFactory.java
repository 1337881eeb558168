/*
 * A Factory that creates PopUpdater instances from four providers, one for each constructor
 * argument.
 */
package app.server.update;

import app.database.DatabaseOpener;
import app.db.dao.PopDao;
import app.server.store.PopStore;
import app.vpn.auth.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopUpdaterFactory implements Factory<PopUpdater> {
  private final Provider<PopStore> storePops;

  private final Provider<DatabaseOpener> getDatabase;

  private final Provider<PopDao> popDao;

  private final Provider<DeviceStore> deviceInfo;

  public PopUpdaterFactory(Provider<PopStore> storePops, Provider<DatabaseOpener> getDatabase,
      Provider<PopDao> popDao, Provider<DeviceStore> deviceInfo) {
    this.storePops = storePops;
    this.getDatabase = getDatabase;
    this.popDao = popDao;
    this.deviceInfo = deviceInfo;
  }

  /**
   * Resolves all four providers on every call, including the database opener and the pop DAO. It
   * passes them in PopUpdater's constructor order: store, opener, DAO, then device store.
   */
  @Override
  public PopUpdater get() {
    return new PopUpdater(storePops.get(), getDatabase.get(), popDao.get(), deviceInfo.get());
  }

  public static PopUpdaterFactory create(Provider<PopStore> storePops,
      Provider<DatabaseOpener> getDatabase, Provider<PopDao> popDao,
      Provider<DeviceStore> deviceInfo) {
    return new PopUpdaterFactory(storePops, getDatabase, popDao, deviceInfo);
  }
}
