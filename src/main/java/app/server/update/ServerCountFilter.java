package app.server.update;

import app.model.value.ServerJoin;

import g.o.d.h_2;

import l.o.o;

/**
 * Only passes on a {@link ServerJoin} object when its average capacity
 * is less than the defined threshold
 */
public final class ServerCountFilter implements o<ServerJoin, Boolean> {
    private final int threshold;

    public ServerCountFilter(int threshold) {
        this.threshold = threshold;
    }

    @Override // l.o.o
    public Boolean call(ServerJoin serverJoin) {
        h_2.b(serverJoin, "serverJoin");
        return Boolean.valueOf(serverJoin.getCapacityAverage() < this.threshold);
    }
}
