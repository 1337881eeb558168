/*
 * RxJava comparator that orders ServerJoin values by ascending average capacity.
 */
package app.server.update;

import app.model.value.ServerJoin;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func2;

public final class ServerJoinComparator implements Func2<ServerJoin, ServerJoin, Integer> {
    @Override
    public Integer call(ServerJoin left, ServerJoin right) {
        Intrinsics.checkParameterIsNotNull(left, "left");
        Intrinsics.checkParameterIsNotNull(right, "right");
        int leftCapacity = left.getCapacityAverage();
        int rightCapacity = right.getCapacityAverage();
        // Explicit comparison avoids overflow from subtracting; for example 30 against 50 gives
        // -1, and equal averages give 0.
        return leftCapacity < rightCapacity ? -1 : leftCapacity == rightCapacity ? 0 : 1;
    }
}
