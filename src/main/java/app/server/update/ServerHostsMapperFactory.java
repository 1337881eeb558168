/*
 * Dagger factory that builds a ServerHostsMapper around a ServerQuery drawn from its provider.
 */
package app.server.update;

import app.server.query.ServerQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerHostsMapperFactory implements Factory<ServerHostsMapper> {
    private final Provider<ServerQuery> provider;

    public ServerHostsMapperFactory(Provider<ServerQuery> provider) {
        this.provider = provider;
    }

    public static ServerHostsMapperFactory create(Provider<ServerQuery> provider) {
        return new ServerHostsMapperFactory(provider);
    }

    @Override
    public ServerHostsMapper get() {
        // Each call builds a new mapper and fetches the query again, so instances are not shared
        // through this factory.
        return new ServerHostsMapper(this.provider.get());
    }
}
