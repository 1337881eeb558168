package vpn.client;

import android.app.Application;

import vpn.client.config.SdkConfig;

/**
 * Creates the SDK's client for an application and its configuration.
 */
public interface VpnClientFactory {

    /**
     * This takes the Application rather than any Context, together with the SDK configuration.
     */
    VpnClient create(Application context, SdkConfig sdkConfig);
}
