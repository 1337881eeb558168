package app.server.update;

import app.server.store.ServerStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProtocolUpdaterFactory implements Factory<ProtocolUpdater> {
  private final Provider<ServerStore> protocolStore;

  public ProtocolUpdaterFactory(Provider<ServerStore> protocolStore) {
    this.protocolStore = protocolStore;
  }

  @Override
  public ProtocolUpdater get() {
    return new ProtocolUpdater(protocolStore.get());
  }

  public static ProtocolUpdaterFactory create(Provider<ServerStore> protocolStore) {
    return new ProtocolUpdaterFactory(protocolStore);
  }
}
