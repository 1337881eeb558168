package app.server.update;

import app.util.log.Log;

import l.o.a_2;

final class LogProtocolUpdateCompletedAction implements a_2 {
    public static final LogProtocolUpdateCompletedAction instance = new LogProtocolUpdateCompletedAction();

    LogProtocolUpdateCompletedAction() {
    }

    @Override public final void call() {
        Log.INSTANCE.log("Completed updating protocols in database from API", new Object[0]);
    }
}
