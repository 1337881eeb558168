/*
 * Completion callback for the server update chain; the shared stateless instance logs one fixed
 * message when the update completes.
 */
package app.server.update;

import app.util.log.Log;

import rx.functions.Action0;

final class LogServerUpdateCompletedAction implements Action0 {
    public static final LogServerUpdateCompletedAction instance = new LogServerUpdateCompletedAction();

    LogServerUpdateCompletedAction() {
    }

    @Override public final void call() {
        Log.INSTANCE.log("Completed updating servers in database from API");
    }
}
