package com.velvivia.consumervpn.data.receivers;

import app.consumer.core.domain.service.vpn.VpnService;

import dagger.MembersInjector;

public final class VpnReceiver_MembersInjector implements MembersInjector<VpnReceiver> {
    public static void injectService(VpnReceiver vpnReceiver, VpnService vpnService) {
        vpnReceiver.service = vpnService;
    }
}
