/*
 * Completion callback for the disk seeding chain, logging a fixed message; its single stateless
 * instance is shared by every subscription.
 */
package app.server.update;

import app.util.log.Log;

import rx.functions.Action0;

final class LogDiskSeedCompletedAction implements Action0 {
    public static final LogDiskSeedCompletedAction instance = new LogDiskSeedCompletedAction();

    LogDiskSeedCompletedAction() {
    }

    @Override public final void call() {
        Log.INSTANCE.log("Completed database seeding from disk");
    }
}
