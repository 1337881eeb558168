/*
 * RxJava predicate that keeps a ServerJoin only if its server is not in maintenance and exists,
 * and its nonzero scheduled maintenance time is at least six hours ahead.
 */
package app.server.update;

import app.model.value.ServerJoin;
import app.model.Server;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

public final class ServerAvailabilityFilter implements Func1<ServerJoin, Boolean> {
    @Override
    public Boolean call(ServerJoin serverJoin) {
        Intrinsics.checkParameterIsNotNull(serverJoin, "serverJoin");
        Server server = serverJoin.getServer();
        long now = System.currentTimeMillis() / 1000;
        Intrinsics.checkExpressionValueIsNotNull(server, "server");
        long expiresAt = server.getScheduledMaintenance();
        // within six hours of the expiry time
        boolean closeToExpiring = now > expiresAt - 21600;
        // A zero time skips the check. With now=1000000 and expiresAt=1010000, expiresAt is below
        // now+21600, so the server is rejected.
        return (server.isMaintenance() || !server.exists() || (expiresAt != 0 && closeToExpiring)) ? false : true;
    }
}
