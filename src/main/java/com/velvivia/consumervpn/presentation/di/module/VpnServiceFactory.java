/*
 * Builds a VpnService for Dagger. get() asks the three providers for the VPN repository, the
 * authentication service and the preferences service, then hands them to VpnModule.vpnService. The
 * static create and provideVpnService mirror the constructor and get() for callers that already
 * hold providers or instances. If the module returns null, the checkNotNull call throws a
 * NullPointerException instead of passing null on.
 */
package com.velvivia.consumervpn.presentation.di.module;

import vpn.consumer.core.domain.gateway.VpnRepository;
import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.vpn.VpnService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VpnServiceFactory implements Factory<VpnService> {
    private final VpnModule module;

    private final Provider<VpnRepository> vpnRepositoryProvider;

    /**
     * Supplies the UserAuthenticationService that VpnModule.vpnService passes into VpnServiceImpl.
     */
    private final Provider<UserAuthenticationService> authServiceProvider;

    private final Provider<PreferencesService> preferencesServiceProvider;

    public VpnServiceFactory(VpnModule module, Provider<VpnRepository> vpnRepositoryProvider,
                                 Provider<UserAuthenticationService> authServiceProvider,
                                 Provider<PreferencesService> preferencesServiceProvider) {
        this.module = module;
        this.vpnRepositoryProvider = vpnRepositoryProvider;
        this.authServiceProvider = authServiceProvider;
        this.preferencesServiceProvider = preferencesServiceProvider;
    }

    public static VpnServiceFactory create(VpnModule module,
                                               Provider<VpnRepository> vpnRepositoryProvider,
                                               Provider<UserAuthenticationService> authServiceProvider,
                                               Provider<PreferencesService> preferencesServiceProvider) {
        return new VpnServiceFactory(module, vpnRepositoryProvider, authServiceProvider,
                preferencesServiceProvider);
    }

    /**
     * Works directly on ready instances. get() delegates here, so the null check covers both
     * routes.
     */
    public static VpnService provideVpnService(VpnModule module,
                                                       VpnRepository vpnRepository,
                                                       UserAuthenticationService authService,
                                                       PreferencesService preferencesService) {
        // Turns a null from the module method into a NullPointerException that carries this
        // message.
        return Preconditions.checkNotNull(
                module.vpnService(vpnRepository, authService, preferencesService),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnService get() {
        // The three providers are called in argument order on each call, and no result is cached
        // here.
        return provideVpnService(module, vpnRepositoryProvider.get(), authServiceProvider.get(),
                preferencesServiceProvider.get());
    }
}
