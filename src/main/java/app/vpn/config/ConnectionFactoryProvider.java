/*
 * A Dagger factory that builds a new ConnectionFactory on every get call. It pulls the
 * ProtocolQuery from its provider at that moment, not when the factory itself is created.
 */
package app.vpn.config;

import app.server.query.ProtocolQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectionFactoryProvider implements Factory<ConnectionFactory> {
    private final Provider<ProtocolQuery> protocolsProvider;

    public ConnectionFactoryProvider(Provider<ProtocolQuery> protocolsProvider) {
        this.protocolsProvider = protocolsProvider;
    }

    public static ConnectionFactoryProvider create(Provider<ProtocolQuery> protocolsProvider) {
        return new ConnectionFactoryProvider(protocolsProvider);
    }

    @Override
    public ConnectionFactory get() {
        return new ConnectionFactory(this.protocolsProvider.get());
    }
}
