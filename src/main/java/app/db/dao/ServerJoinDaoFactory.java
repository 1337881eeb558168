/*
 * Builds ServerJoinDao instances for Dagger, each wrapping a ServerDao obtained through the
 * provider passed to the constructor or to create.
 */
package app.db.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerJoinDaoFactory implements Factory<ServerJoinDao> {
  private final Provider<ServerDao> serverDaoProvider;

  public ServerJoinDaoFactory(Provider<ServerDao> serverDaoProvider) {
    this.serverDaoProvider = serverDaoProvider;
  }

  @Override
  public ServerJoinDao get() {
    // The provider is asked on every call, so whether ServerJoinDao instances share one ServerDao
    // depends on that provider.
    return new ServerJoinDao(serverDaoProvider.get());
  }

  public static ServerJoinDaoFactory create(Provider<ServerDao> serverDaoProvider) {
    return new ServerJoinDaoFactory(serverDaoProvider);
  }
}
