/*
 * Static injection helper that sets a VpnReceiver's service field to the given VpnService by
 * direct assignment.
 */
package com.velvivia.consumervpn.data.receivers;

import app.vpn.core.domain.service.vpn.VpnService;

import dagger.MembersInjector;

public final class VpnReceiver_MembersInjector {
    public static void injectService(VpnReceiver vpnReceiver, VpnService vpnService) {
        vpnReceiver.service = vpnService;
    }
}
