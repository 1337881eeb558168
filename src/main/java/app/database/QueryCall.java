package app.database;

import android.database.Cursor;

import app.util.log.Log;

/**
 * This class acts as query call.
 *
 * @param <T> - type which represents database row.
 */
public final class QueryCall<T> implements l.o.n<l.e_2<T>> {
    private final BaseDao<T> dao;
    private final DatabaseConnection database;
    private final String query;
    private final String[] args;

    public QueryCall(BaseDao<T> dao, DatabaseConnection sqLiteDatabase, String query, String[] args) {
        g.o.d.h_2.b(dao, "dao");
        g.o.d.h_2.b(sqLiteDatabase, "sqLiteDatabase");
        g.o.d.h_2.b(query, "query");
        g.o.d.h_2.b(args, "args");
        this.dao = dao;
        this.database = sqLiteDatabase;
        this.query = query;
        this.args = args;
    }

    @Override public l.e_2<T> call() {
        Log.INSTANCE.info(query);
        l.e_2<T> o = l.e_2.c(database.rawQuery(query, args))
                .c(new l.o.o<Cursor, l.e_2<? extends T>>() {
                    @Override public l.e_2<? extends T> call(Cursor cursor) {
                        return dao.mapCursor(cursor).b(new CursorCloser(cursor));
                    }
                });
        g.o.d.h_2.a(o, "Observable.just(sqLiteDa\u2026on(cursor))\n            }");
        return o;
    }

    public static final /* synthetic */ BaseDao getDao(QueryCall $receiver) {
        return $receiver.dao;
    }
}
