/*
 * RxJava error callback that logs any throwable raised while fetching protocols and servers for an
 * update; it holds no state, so the shared instance is reused.
 */
package app.server.update;

import app.util.log.Log;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

final class LogUpdateErrorAction<T> implements Action1<Throwable> {
    public static final LogUpdateErrorAction instance = new LogUpdateErrorAction();

    LogUpdateErrorAction() {
    }

    @Override // Action1
    public final void call(Throwable th) {
        Log log = Log.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(th, "throwable");
        log.error(th, "Error fetching protocols and servers for update");
    }
}
