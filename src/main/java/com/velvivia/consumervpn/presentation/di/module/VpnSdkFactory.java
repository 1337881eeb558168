/*
 * Supplies the VpnClient that ApplicationModule creates with no inputs; get() simply defers to the
 * static provideVpnSdk.
 */
package com.velvivia.consumervpn.presentation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import vpn.client.VpnClient;

public final class VpnSdkFactory implements Factory<VpnClient> {
    private final ApplicationModule module;

    public VpnSdkFactory(ApplicationModule module) {
        this.module = module;
    }

    public static VpnSdkFactory create(ApplicationModule module) {
        return new VpnSdkFactory(module);
    }

    /**
     * Returns module.vpnClient() unchanged unless it is null, in which case NullPointerException
     * is thrown with the message below.
     */
    public static VpnClient provideVpnSdk(ApplicationModule module) {
        return Preconditions.checkNotNull(
                module.vpnClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VpnClient get() {
        return provideVpnSdk(module);
    }
}
