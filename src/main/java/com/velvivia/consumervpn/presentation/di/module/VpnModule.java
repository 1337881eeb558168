/*
 * Builds the domain services by hand from gateways and repositories. vpnService takes the
 * UserAuthenticationService and PreferencesService that the other two methods here supply, so
 * Dagger must resolve those two before it can build the VPN service. None of the provider methods
 * carries a scope annotation, so each request produces a new instance unless the component scopes
 * it.
 */
package com.velvivia.consumervpn.presentation.di.module;

import app.vpn.core.domain.repository.CommonRepository;
import app.vpn.core.domain.repository.CredentialsRepository;
import app.vpn.core.domain.repository.SettingsRepository;
import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.authentication.UserAuthenticationServiceImpl;
import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.preferences.PreferencesServiceImpl;
import app.vpn.core.domain.service.vpn.VpnService;
import app.vpn.core.domain.service.vpn.VpnServiceImpl;

import dagger.Module;
import dagger.Provides;

import vpn.consumer.core.domain.gateway.ServerApi;
import vpn.consumer.core.domain.gateway.SessionApi;
import vpn.consumer.core.domain.gateway.StatisticsApi;
import vpn.consumer.core.domain.gateway.TokenApi;
import vpn.consumer.core.domain.gateway.VpnRepository;
import vpn.consumer.core.domain.service.server.CoreBinding;
import vpn.consumer.core.domain.service.server.CoreBindingImpl;
import vpn.consumer.core.domain.service.session.SessionService;
import vpn.consumer.core.domain.service.session.SessionServiceImpl;

/**
 * The domain services over the gateways and repositories.
 */
@Module
public final class VpnModule {

    /**
     * Builds the implementation from the credentials and common repositories and from the session,
     * token and server gateways. UserAuthenticationServiceFactory calls this method with values
     * drawn from its providers.
     */
    @Provides
    public final UserAuthenticationService userAuthenticationService(CredentialsRepository credentialsRepository,
            CommonRepository commonRepository, SettingsRepository settingsRepository, SessionApi sessionApi,
            TokenApi tokenApi, ServerApi serverApi) {
        return new UserAuthenticationServiceImpl(credentialsRepository, commonRepository, sessionApi, tokenApi, serverApi);
    }

    /**
     * Combines the common and settings repositories with the gateway that lists the ports a
     * protocol can use.
     */
    @Provides
    public final PreferencesService preferencesService(CommonRepository commonRepository,
            SettingsRepository settingsRepository, StatisticsApi statisticsApi) {
        return new PreferencesServiceImpl(commonRepository, settingsRepository, statisticsApi);
    }

    /**
     * Places the VPN service on top of the authentication and preferences services that the graph
     * builds from the methods above. VpnServiceFactory reaches this method through its static
     * provideVpnService.
     */
    @Provides
    public final VpnService vpnService(VpnRepository vpnRepository, UserAuthenticationService authService,
            PreferencesService preferencesService) {
        return new VpnServiceImpl(vpnRepository, authService, preferencesService);
    }

    /**
     * The session service reads the stored credentials and, when there are any, refreshes the
     * token through the token gateway.
     */
    @Provides
    public final SessionService sessionService(CredentialsRepository credentialsRepository, TokenApi tokenApi) {
        return new SessionServiceImpl(credentialsRepository, tokenApi);
    }

    /**
     * The server binding is built only on the server gateway, which it uses to update, schedule
     * and read the server list.
     */
    @Provides
    public final CoreBinding coreBinding(ServerApi serverApi) {
        return new CoreBindingImpl(serverApi);
    }
}
