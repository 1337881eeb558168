package app.server.update;

import app.util.log.Log;

import l.o.a_2;

final class LogDiskSeedCompletedAction implements a_2 {
    public static final LogDiskSeedCompletedAction instance = new LogDiskSeedCompletedAction();

    LogDiskSeedCompletedAction() {
    }

    @Override public final void call() {
        Log.INSTANCE.log("Completed database seeding from disk", new Object[0]);
    }
}
