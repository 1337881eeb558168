/*
 * Builds the stream for one raw SQL query. call() runs the query on the connection, hands the
 * cursor to the dao's mapper, and closes the cursor once the mapped stream finishes. All
 * constructor arguments must be non-null.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import android.database.Cursor;

import app.util.log.Log;

/**
 * This class acts as query call.
 *
 * @param <T> - type which represents database row.
 */
public final class QueryCall<T> implements Func0<Observable<T>> {
    private final BaseDao<T> dao;
    private final DatabaseConnection database;
    private final String query;
    private final String[] args;

    public QueryCall(BaseDao<T> dao, DatabaseConnection sqLiteDatabase, String query, String[] args) {
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        Intrinsics.checkParameterIsNotNull(sqLiteDatabase, "sqLiteDatabase");
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(args, "args");
        this.dao = dao;
        this.database = sqLiteDatabase;
        this.query = query;
        this.args = args;
    }

    @Override public Observable<T> call() {
        Log.INSTANCE.info(query);
        // Observable.just evaluates its argument at once, so the query runs when call() is
        // invoked, not when the result is subscribed.
        Observable<T> o = Observable.just(database.rawQuery(query, args))
                .flatMap(new Func1<Cursor, Observable<? extends T>>() {
                    @Override public Observable<? extends T> call(Cursor cursor) {
                        // doAfterTerminate fires only after onCompleted or onError, so the cursor
                        // is closed after the last item or the failure has reached the subscriber.
                        return dao.mapCursor(cursor).doAfterTerminate(new CursorCloser(cursor));
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(o, "Observable.just(sqLiteDa\u2026on(cursor))\n            }");
        return o;
    }

    /**
     * Static accessor returning the given call's dao.
     */
    public static final /* synthetic */ BaseDao getDao(QueryCall $receiver) {
        return $receiver.dao;
    }
}
