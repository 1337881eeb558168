/*
 * A Factory that creates ProtocolUpdater instances from a ProtocolStore provider.
 */
package app.server.update;

import app.server.store.ProtocolStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolUpdaterFactory implements Factory<ProtocolUpdater> {
  private final Provider<ProtocolStore> protocolStore;

  public ProtocolUpdaterFactory(Provider<ProtocolStore> protocolStore) {
    this.protocolStore = protocolStore;
  }

  /**
   * Builds a new ProtocolUpdater on each call, fetching the store from the provider each time.
   */
  @Override
  public ProtocolUpdater get() {
    return new ProtocolUpdater(protocolStore.get());
  }

  public static ProtocolUpdaterFactory create(Provider<ProtocolStore> protocolStore) {
    return new ProtocolUpdaterFactory(protocolStore);
  }
}
