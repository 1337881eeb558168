/*
 * Supplies a SessionService by resolving a CredentialsRepository and a TokenApi from their
 * providers and passing them to VpnModule.sessionService. The static provide method wraps the
 * module call in a null check. The get method feeds it freshly resolved dependencies on each call,
 * and create only builds the factory.
 */
package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.TokenApi;
import app.vpn.core.domain.repository.CredentialsRepository;
import vpn.consumer.core.domain.service.session.SessionService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<SessionService> {
    private final VpnModule module;

    private final Provider<CredentialsRepository> credentialsRepositoryProvider;

    private final Provider<TokenApi> tokenApiProvider;

    /**
     * The constructor holds references only, so neither provider is read until get is called.
     */
    public SessionServiceFactory(VpnModule module, Provider<CredentialsRepository> credentialsRepositoryProvider,
                                 Provider<TokenApi> tokenApiProvider) {
        this.module = module;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
        this.tokenApiProvider = tokenApiProvider;
    }

    public static SessionServiceFactory create(VpnModule module,
                                               Provider<CredentialsRepository> credentialsRepositoryProvider,
                                               Provider<TokenApi> tokenApiProvider) {
        return new SessionServiceFactory(module, credentialsRepositoryProvider, tokenApiProvider);
    }

    public static SessionService provideSessionService(VpnModule module, CredentialsRepository credentialsRepository,
                                                       TokenApi tokenApi) {
        return Preconditions.checkNotNull(
                module.sessionService(credentialsRepository, tokenApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionService get() {
        // The credentials repository is resolved before the token API, following Java's
        // left-to-right argument evaluation. If the first provider throws, the second is never
        // asked.
        return provideSessionService(module, credentialsRepositoryProvider.get(), tokenApiProvider.get());
    }
}
