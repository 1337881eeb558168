/*
 * Completion callback that logs the end of database seeding; one shared stateless instance is
 * passed to doOnCompleted.
 */
package app.server.update;

import app.util.log.Log;

import rx.functions.Action0;

final class LogDiskSeedAllCompletedAction implements Action0 {
    public static final LogDiskSeedAllCompletedAction instance = new LogDiskSeedAllCompletedAction();

    LogDiskSeedAllCompletedAction() {
    }

    @Override public final void call() {
        Log.INSTANCE.log("Completed database seeding from disk");
    }
}
