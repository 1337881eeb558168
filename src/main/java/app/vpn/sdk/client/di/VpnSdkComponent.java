package app.vpn.sdk.client.di;

import vpn.client.VpnSdkImpl;

/**
 * The SDK's graph: it fills the client the companion of {@link VpnSdkImpl} creates.
 */
public interface VpnSdkComponent {

    void inject(VpnSdkImpl client);
}
