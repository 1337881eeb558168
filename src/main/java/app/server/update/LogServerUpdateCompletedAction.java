package app.server.update;

import app.util.log.Log;

import l.o.a_2;

final class LogServerUpdateCompletedAction implements a_2 {
    public static final LogServerUpdateCompletedAction instance = new LogServerUpdateCompletedAction();

    LogServerUpdateCompletedAction() {
    }

    @Override public final void call() {
        Log.INSTANCE.log("Completed updating servers in database from API", new Object[0]);
    }
}
