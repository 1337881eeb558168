/*
 * Builds PopJoinDao instances for Dagger, each wrapping a PopDao taken from the provider held by
 * the factory.
 */
package app.db.dao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopJoinDaoFactory implements Factory<PopJoinDao> {
  private final Provider<PopDao> popDaoProvider;

  public PopJoinDaoFactory(Provider<PopDao> popDaoProvider) {
    this.popDaoProvider = popDaoProvider;
  }

  @Override
  public PopJoinDao get() {
    // The provider is asked on every call, so each new PopJoinDao receives whatever PopDao it
    // yields then.
    return new PopJoinDao(popDaoProvider.get());
  }

  public static PopJoinDaoFactory create(Provider<PopDao> popDaoProvider) {
    return new PopJoinDaoFactory(popDaoProvider);
  }
}
