package app.vpn.connection.sdk;

import app.vpn.model.VpnPop;

import f.a.c0.f_2;

import java.util.List;

final class ServerListIdentityMapper<T, R> implements f_2<List<VpnPop>, List<VpnPop>> {
    public static final ServerListIdentityMapper INSTANCE = new ServerListIdentityMapper();

    public final List<VpnPop> identity(List<VpnPop> it) {
        return it;
    }

    @Override
    public List<VpnPop> a(List<VpnPop> it) {
        this.identity(it);
        return it;
    }
}
