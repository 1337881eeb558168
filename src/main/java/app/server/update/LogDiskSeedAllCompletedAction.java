package app.server.update;

import app.util.log.Log;

import l.o.a_2;

final class LogDiskSeedAllCompletedAction implements a_2 {
    public static final LogDiskSeedAllCompletedAction instance = new LogDiskSeedAllCompletedAction();

    LogDiskSeedAllCompletedAction() {
    }

    @Override public final void call() {
        Log.INSTANCE.log("Completed database seeding from disk", new Object[0]);
    }
}
