package org.strongswan.android.logic;

import android.content.Intent;
import android.net.VpnService;

import app.vpn.strongswan.resources.VpnResources;

/**
 * Stand-in for strongSwan's charon service (no native IKEv2 here): started with a profile, it reports the
 * states of an IKEv2 connection up to connected.
 */
public class CharonVpnService extends VpnService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("EXTRA_VPN_PROFILE")) {
            VpnStateService.report(1, VpnResources.vpn_api_state_connecting);
            VpnStateService.report(1, VpnResources.vpn_api_state_auth);
            VpnStateService.report(2, VpnResources.vpn_api_state_connected);
        }
        return START_NOT_STICKY;
    }
}
