/*
 * Completion callback for the protocol update chain that logs a fixed message; the one static
 * instance is reused for every update run.
 */
package app.server.update;

import app.util.log.Log;

import rx.functions.Action0;

final class LogProtocolUpdateCompletedAction implements Action0 {
    public static final LogProtocolUpdateCompletedAction instance = new LogProtocolUpdateCompletedAction();

    LogProtocolUpdateCompletedAction() {
    }

    @Override public final void call() {
        Log.INSTANCE.log("Completed updating protocols in database from API");
    }
}
