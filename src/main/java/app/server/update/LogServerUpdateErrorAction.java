package app.server.update;

import app.util.log.Log;

import g.o.d.h_2;

import l.o.b_2;

final class LogServerUpdateErrorAction<T> implements b_2<Throwable> {
    public static final LogServerUpdateErrorAction instance = new LogServerUpdateErrorAction();

    LogServerUpdateErrorAction() {
    }

    @Override // l.o.b_2
    public final void call(Throwable th) {
        Log log = Log.INSTANCE;
        h_2.a(th, "throwable");
        log.error(th, "Error fetching protocols and servers for update");
    }
}
