/*
 * Dagger factory that builds a fresh ServerStatusProvider on each get, pulling both use cases from
 * their providers at that moment.
 */
package app.vpn;

import app.server.query.CityQuery;
import app.server.update.ServerFetcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerStatusProviderFactory implements Factory<ServerStatusProvider> {
    private final Provider<CityQuery> getServersUseCaseProvider;
    private final Provider<ServerFetcher> updateServersUseCaseProvider;

    public ServerStatusProviderFactory(Provider<CityQuery> getServersUseCaseProvider, Provider<ServerFetcher> updateServersUseCaseProvider) {
        this.getServersUseCaseProvider = getServersUseCaseProvider;
        this.updateServersUseCaseProvider = updateServersUseCaseProvider;
    }

    @Override
    public ServerStatusProvider get() {
        // Each call asks both providers again, so whether instances are shared depends on those
        // providers.
        return new ServerStatusProvider(this.getServersUseCaseProvider.get(), this.updateServersUseCaseProvider.get());
    }

    /**
     * Static entry point for generated wiring; it is equivalent to calling the constructor.
     */
    public static ServerStatusProviderFactory create(Provider<CityQuery> getServersUseCaseProvider, Provider<ServerFetcher> updateServersUseCaseProvider) {
        return new ServerStatusProviderFactory(getServersUseCaseProvider, updateServersUseCaseProvider);
    }
}
