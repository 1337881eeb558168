/*
 * Passes a server list through unchanged, as an RxJava Function.
 */
package app.vpn.connection.sdk;

import app.vpn.model.VpnPop;

import io.reactivex.functions.Function;

import java.util.List;

final class ServerListIdentityMapper<T, R> implements Function<List<VpnPop>, List<VpnPop>> {
    public static final ServerListIdentityMapper INSTANCE = new ServerListIdentityMapper();

    public final List<VpnPop> identity(List<VpnPop> it) {
        return it;
    }

    @Override
    public List<VpnPop> apply(List<VpnPop> it) {
        // The result of identity is discarded, and apply returns the same list instance it
        // received.
        this.identity(it);
        return it;
    }
}
