package com.velvivia.consumervpn.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vpn.client.VpnClient;

public final class VpnSdkFactory implements Factory<VpnClient> {
    private final AppModule module;

    public VpnSdkFactory(AppModule module) {
        this.module = module;
    }

    public static VpnSdkFactory create(AppModule module) {
        return new VpnSdkFactory(module);
    }

    public static VpnClient provideVpnSdk(AppModule module) {
        return Preconditions.checkNotNull(
                module.vpnClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnClient get() {
        return provideVpnSdk(module);
    }
}
