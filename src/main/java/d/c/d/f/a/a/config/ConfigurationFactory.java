package d.c.d.f.a.a.config;

import android.content.Context;

import vpn.state.VpnProcess;
import vpn.state.VpnStateManager;
import d.c.d.f.a.a.network.NetworkStatus;

public interface ConfigurationFactory<T extends VpnProcess> {
   T create(Context context, VpnStateManager vpnStateManager, NetworkStatus networkStatus);
}
