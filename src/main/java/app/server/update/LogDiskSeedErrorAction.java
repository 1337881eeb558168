/*
 * RxJava error callback that logs any throwable from the database seed step with a fixed message;
 * it holds no state, so the single shared instance can be reused.
 */
package app.server.update;

import app.util.log.Log;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

final class LogDiskSeedErrorAction<T> implements Action1<Throwable> {
    public static final LogDiskSeedErrorAction instance = new LogDiskSeedErrorAction();

    LogDiskSeedErrorAction() {
    }

    @Override // Action1
    public final void call(Throwable th) {
        Log log = Log.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(th, "throwable");
        log.error(th, "Error on database seed function");
    }
}
