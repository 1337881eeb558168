/*
 * Completion callback for the combined API update, logging a fixed message; its single static
 * instance is shared by each subscription.
 */
package app.server.update;

import app.util.log.Log;

import rx.functions.Action0;

final class LogUpdateCompletedAction implements Action0 {
    public static final LogUpdateCompletedAction instance = new LogUpdateCompletedAction();

    LogUpdateCompletedAction() {
    }

    @Override public final void call() {
        Log.INSTANCE.log("Completed updating database from API");
    }
}
