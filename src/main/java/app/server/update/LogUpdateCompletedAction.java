package app.server.update;

import app.util.log.Log;

import l.o.a_2;

final class LogUpdateCompletedAction implements a_2 {
    public static final LogUpdateCompletedAction instance = new LogUpdateCompletedAction();

    LogUpdateCompletedAction() {
    }

    @Override public final void call() {
        Log.INSTANCE.log("Completed updating database from API", new Object[0]);
    }
}
