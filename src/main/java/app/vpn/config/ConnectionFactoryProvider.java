package app.vpn.config;

import app.server.query.ProtocolQuery;

import dagger.a.b_2;

import javax.inject.Provider;

public final class ConnectionFactoryProvider implements b_2<ConnectionFactory> {
    private final Provider<ProtocolQuery> protocolsProvider;

    public ConnectionFactoryProvider(Provider<ProtocolQuery> protocolsProvider) {
        this.protocolsProvider = protocolsProvider;
    }

    public static ConnectionFactoryProvider create(Provider<ProtocolQuery> protocolsProvider2) {
        return new ConnectionFactoryProvider(protocolsProvider2);
    }

    @Override
    public ConnectionFactory get() {
        return new ConnectionFactory(this.protocolsProvider.get());
    }
}
