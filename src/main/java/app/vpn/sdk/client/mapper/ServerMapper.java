package app.vpn.sdk.client.mapper;

import app.model.value.ServerJoin;
import app.vpn.model.VpnServer;

import rx.functions.Func1;

/**
 * A server of the database as the SDK hands it out.
 */
public final class ServerMapper implements Func1<ServerJoin, VpnServer> {

    @Override
    public VpnServer call(ServerJoin serverJoin) {
        return new VpnServer(serverJoin);
    }
}
