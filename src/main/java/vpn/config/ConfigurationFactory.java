/*
 * Declares how a VPN process of type T is built from a context, state manager and network status.
 */
package vpn.config;

import android.content.Context;

import vpn.state.VpnProcess;
import vpn.state.VpnStateManager;
import vpn.network.NetworkStatus;

public interface ConfigurationFactory<T extends VpnProcess> {
   T create(Context context, VpnStateManager vpnStateManager, NetworkStatus networkStatus);
}
