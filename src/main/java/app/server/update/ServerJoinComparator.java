package app.server.update;

import app.model.value.ServerJoin;

import g.o.d.h_2;

import l.o.p;

public final class ServerJoinComparator implements p<ServerJoin, ServerJoin, Integer> {
    @Override
    public Integer a(ServerJoin left, ServerJoin right) {
        h_2.b(left, "left");
        h_2.b(right, "right");
        int leftCapacity = left.getCapacityAverage();
        int rightCapacity = right.getCapacityAverage();
        return leftCapacity < rightCapacity ? -1 : leftCapacity == rightCapacity ? 0 : 1;
    }
}
