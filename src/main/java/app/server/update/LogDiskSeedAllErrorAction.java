package app.server.update;

import app.util.log.Log;

import g.o.d.h_2;

import l.o.b_2;

final class LogDiskSeedAllErrorAction<T> implements b_2<Throwable> {
    public static final LogDiskSeedAllErrorAction instance = new LogDiskSeedAllErrorAction();

    LogDiskSeedAllErrorAction() {
    }

    @Override
    public final void call(Throwable th) {
        Log log = Log.INSTANCE;
        h_2.a(th, "throwable");
        log.error(th, "Error on database seed function");
    }
}
