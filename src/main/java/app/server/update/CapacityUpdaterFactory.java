/*
 * A Factory that creates CapacityUpdater instances from a CapacityStore provider.
 */
package app.server.update;

import app.server.store.CapacityStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapacityUpdaterFactory implements Factory<CapacityUpdater> {
  private final Provider<CapacityStore> storeCapacity;

  public CapacityUpdaterFactory(Provider<CapacityStore> storeCapacity) {
    this.storeCapacity = storeCapacity;
  }

  /**
   * Builds a new CapacityUpdater on each call, fetching the store from the provider each time.
   */
  @Override
  public CapacityUpdater get() {
    return new CapacityUpdater(storeCapacity.get());
  }

  public static CapacityUpdaterFactory create(Provider<CapacityStore> storeCapacity) {
    return new CapacityUpdaterFactory(storeCapacity);
  }
}
