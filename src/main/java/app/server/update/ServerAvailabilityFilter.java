package app.server.update;

import app.model.value.ServerJoin;
import app.model.Account;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

public final class ServerAvailabilityFilter implements Func1<ServerJoin, Boolean> {
    @Override
    public Boolean call(ServerJoin serverJoin) {
        Intrinsics.checkParameterIsNotNull(serverJoin, "serverJoin");
        Account server = serverJoin.getServer();
        long now = System.currentTimeMillis() / 1000;
        Intrinsics.checkExpressionValueIsNotNull(server, "server");
        long expiresAt = server.getExpiresAt();
        // within six hours of the expiry time
        boolean closeToExpiring = now > expiresAt - 21600;
        return (server.isTrial() || !server.isActive() || (expiresAt != 0 && closeToExpiring)) ? false : true;
    }
}
