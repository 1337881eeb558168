/*
 * Declares Dagger provider methods that each take the shared VpnClient and wrap it in a concrete
 * class exposed through a domain gateway interface: SessionApi, VpnRepository, TokenApi,
 * StatisticsApi or ServerApi. Each method checks its parameters for null first, so a missing value
 * fails with the parameter name before any constructor runs.
 */
package com.velvivia.consumervpn.presentation.di.module;

import app.auth.SessionController;
import app.auth.refresh.TokenRefresher;
import app.vpn.servers.ServerRepository;
import app.vpn.protocols.VpnProtocolRepository;
import vpn.consumer.core.domain.gateway.ServerApi;
import vpn.consumer.core.domain.gateway.SessionApi;
import vpn.consumer.core.domain.gateway.StatisticsApi;
import vpn.consumer.core.domain.gateway.TokenApi;
import vpn.consumer.core.domain.gateway.VpnRepository;
import app.vpn.connection.sdk.VpnSdkRepository;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationFactory;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;
import vpn.client.VpnClient;

/**
 * The ServiceModule defines the service objects backed by the VPN SDK for dependency injection.
 */

@Module
public final class ServiceModule {

    /**
     * None of these methods carries a scope annotation, so Dagger calls them on every request and
     * each request builds a new wrapper object.
     */
    @Provides
    public final SessionApi provideAccountService(VpnClient vpnSdk) {
        Intrinsics.checkParameterIsNotNull(vpnSdk, "vpnSdk");
        return new SessionController(vpnSdk);
    }

    @Provides
    public final VpnRepository provideVpnRepository(VpnClient vpnSdk, VpnNotificationFactory vpnNotificationFactory) {
        Intrinsics.checkParameterIsNotNull(vpnSdk, "vpnSdk");
        Intrinsics.checkParameterIsNotNull(vpnNotificationFactory, "vpnNotificationFactory");
        return new VpnSdkRepository(vpnSdk, vpnNotificationFactory);
    }

    @Provides
    public final TokenApi provideTokenService(VpnClient vpnSdk) {
        Intrinsics.checkParameterIsNotNull(vpnSdk, "vpnSdk");
        return new TokenRefresher(vpnSdk);
    }

    @Provides
    public final StatisticsApi provideStatisticsService(VpnClient vpnSdk) {
        Intrinsics.checkParameterIsNotNull(vpnSdk, "vpnSdk");
        // StatisticsApi is bound to a VpnProtocolRepository instance.
        return new VpnProtocolRepository(vpnSdk);
    }

    @Provides
    public final ServerApi provideServerService(VpnClient vpnSdk) {
        Intrinsics.checkParameterIsNotNull(vpnSdk, "vpnSdk");
        return new ServerRepository(vpnSdk);
    }
}
