package app.vpn.sdk.client.mapper;

import app.model.value.PopJoin;
import app.vpn.model.VpnPop;

import rx.functions.Func1;

/**
 * A pop of the database as the SDK hands it out.
 */
public final class PopMapper implements Func1<PopJoin, VpnPop> {

    @Override
    public VpnPop call(PopJoin popJoin) {
        return new VpnPop(popJoin);
    }
}
