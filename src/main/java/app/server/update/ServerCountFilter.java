package app.server.update;

import app.model.value.ServerJoin;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

/**
 * Only passes on a {@link ServerJoin} object when its average capacity
 * is less than the defined threshold
 */
public final class ServerCountFilter implements Func1<ServerJoin, Boolean> {
    private final int threshold;

    public ServerCountFilter(int threshold) {
        this.threshold = threshold;
    }

    @Override // Func1
    public Boolean call(ServerJoin serverJoin) {
        Intrinsics.checkParameterIsNotNull(serverJoin, "serverJoin");
        return Boolean.valueOf(serverJoin.getCapacityAverage() < this.threshold);
    }
}
