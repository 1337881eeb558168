package app.vpn.connection.sdk;

import app.vpn.model.VpnPop;

import f.a.b_2;
import f.a.c0.f_2;

final class CustomConnectMapper<T, R> implements f_2<VpnPop, f.a.f_2> {

    final LocationConnectCallable callable;

    CustomConnectMapper(LocationConnectCallable callable) {
        this.callable = callable;
    }

    @Override
    public final b_2 a(VpnPop it) {
        return callable.repository.connectToServer(it,
            callable.connectionConfig);
    }
}
