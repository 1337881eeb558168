package app.server.update;

import app.model.value.ServerJoin;
import app.model.Account;

import g.o.d.h_2;

import l.o.o;

public final class ServerAvailabilityFilter implements o<ServerJoin, Boolean> {
    @Override
    public Boolean call(ServerJoin serverJoin) {
        h_2.b(serverJoin, "serverJoin");
        Account server = serverJoin.getServer();
        long now = System.currentTimeMillis() / 1000;
        h_2.a(server, "server");
        long expiresAt = server.getExpiresAt();
        // within six hours of the expiry time
        boolean closeToExpiring = now > expiresAt - 21600;
        return (server.isTrial() || !server.isActive() || (expiresAt != 0 && closeToExpiring)) ? false : true;
    }
}
