/*
 * Builds a UserAuthenticationService for Dagger. Each get() call asks all six providers for a
 * fresh value and passes the results to VpnModule.userAuthenticationService. The static create
 * method builds the factory from a module and its providers. The static provide method does the
 * same work as get() but takes instances the caller already has, so it needs no providers. Nothing
 * is cached here. A null from the module method is turned into a NullPointerException rather than
 * being handed on to whoever injected the service.
 */
package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.ServerApi;
import vpn.consumer.core.domain.gateway.SessionApi;
import vpn.consumer.core.domain.gateway.TokenApi;
import app.vpn.core.domain.repository.CommonRepository;
import app.vpn.core.domain.repository.CredentialsRepository;
import app.vpn.core.domain.repository.SettingsRepository;
import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserAuthenticationServiceFactory implements Factory<UserAuthenticationService> {
    /**
     * The module whose provider method does the actual construction. It is held for the whole life
     * of the factory and reused on every get().
     */
    private final VpnModule module;

    private final Provider<CredentialsRepository> credentialsRepositoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<SessionApi> sessionApiProvider;

    private final Provider<TokenApi> tokenApiProvider;

    private final Provider<ServerApi> serverApiProvider;

    /**
     * Only stores the providers and calls none of them. No dependency is resolved until get()
     * runs.
     */
    public UserAuthenticationServiceFactory(VpnModule module, Provider<CredentialsRepository> credentialsRepositoryProvider,
                                 Provider<CommonRepository> commonRepositoryProvider,
                                 Provider<SettingsRepository> settingsRepositoryProvider,
                                 Provider<SessionApi> sessionApiProvider,
                                 Provider<TokenApi> tokenApiProvider,
                                 Provider<ServerApi> serverApiProvider) {
        this.module = module;
        this.credentialsRepositoryProvider = credentialsRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.sessionApiProvider = sessionApiProvider;
        this.tokenApiProvider = tokenApiProvider;
        this.serverApiProvider = serverApiProvider;
    }

    /**
     * Static entry point that returns a new factory wired to these providers. It behaves the same
     * as calling the constructor.
     */
    public static UserAuthenticationServiceFactory create(VpnModule module,
                                               Provider<CredentialsRepository> credentialsRepositoryProvider,
                                               Provider<CommonRepository> commonRepositoryProvider,
                                               Provider<SettingsRepository> settingsRepositoryProvider,
                                               Provider<SessionApi> sessionApiProvider,
                                               Provider<TokenApi> tokenApiProvider,
                                               Provider<ServerApi> serverApiProvider) {
        return new UserAuthenticationServiceFactory(module, credentialsRepositoryProvider, commonRepositoryProvider,
                settingsRepositoryProvider, sessionApiProvider, tokenApiProvider, serverApiProvider);
    }

    /**
     * Builds the service from ready instances, with no providers involved. get() delegates here,
     * so both paths share the null check below.
     */
    public static UserAuthenticationService provideUserAuthenticationService(VpnModule module, CredentialsRepository credentialsRepository,
                                                       CommonRepository commonRepository, SettingsRepository settingsRepository,
                                                       SessionApi sessionApi, TokenApi tokenApi,
                                                       ServerApi serverApi) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message. A missing service therefore fails at injection time instead of later, when it
        // is first used.
        return Preconditions.checkNotNull(
                module.userAuthenticationService(credentialsRepository, commonRepository, settingsRepository, sessionApi, tokenApi,
                        serverApi), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserAuthenticationService get() {
        // Calls the six providers in argument order on every call. Since no result is kept, any
        // sharing of a single instance must come from the providers or from a scope placed around
        // this factory.
        return provideUserAuthenticationService(module, credentialsRepositoryProvider.get(), commonRepositoryProvider.get(),
                settingsRepositoryProvider.get(), sessionApiProvider.get(), tokenApiProvider.get(), serverApiProvider.get());
    }
}
