package app.database;

import rx.Observable;
import android.database.Cursor;

import app.util.log.Log;

/**
 * This abstract class acts as base Dao.
 *
 * @param <T> - type which represents database row.
 */
public abstract class BaseDao<T> implements Dao<T> {

    /**
     * This method returns mapCursor, which give us the ability to map Cursor in list of Observable.
     *
     * @param cursor - return Cursor
     *
     * @return Observable - Observable that emits the mapped Objects.
     */
    protected abstract Observable<T> mapCursor(Cursor cursor) ;

    /**
     * This method returns query, which give us the ability to query objects from DB.
     *
     * @param connection - received SQLiteDatabase.
     * @param query - received query.
     * @param args - received args for query.
     *
     * @return Observable - Observable that emits the queried Objects.
     */
    public Observable<T> query(final DatabaseConnection connection, final String query,
                       final String... args) {
        QueryCall<T> queryCall = new QueryCall<>(this,connection,query,args);
        return Observable.defer(queryCall);
    }

    /**
     * This method is called with the Object after its row was inserted in DB, inside the transaction.
     *
     * @param connection - received SQLiteDatabase.
     * @param item - received Object.
     */
    protected abstract void onUpdated(DatabaseConnection connection, T item) ;

    /**
     * This method is called with the Objects inside the transaction, before it is marked successful.
     *
     * @param connection - received SQLiteDatabase.
     * @param items - received Objects.
     */
    protected abstract void replaceAll(DatabaseConnection connection, T[] items);

    /**
     * This method is called with the Objects after the transaction is marked successful.
     *
     * @param connection - received SQLiteDatabase.
     * @param items - received Objects.
     */
    protected abstract void onStored(DatabaseConnection connection, T[] items) ;

    /**
     * This method returns insertRow, which give us ability to get insert Object in DB.
     *
     * @param connection - received SQLiteDatabase.
     * @param item - received Object.
     *
     * @return row id.
     */
    protected abstract long insert(DatabaseConnection connection, T item);

    /**
     * This method returns save, which give us ability to get insert Object in DB.
     *
     * @param connection - received SQLiteDatabase.
     * @param item - received Object.
     *
     * @return saved object.
     */
    public T save(final DatabaseConnection connection, final T item) {
        connection.beginTransaction();
        try {
            insert(connection, item);
            onUpdated(connection, item);
            connection.setTransactionSuccessful();
        } finally {
            connection.endTransaction();
        }
        return item;
    }

    /**
     * This method inserts Objects in DB in one transaction and logs the time it took.
     *
     * @param connection - received SQLiteDatabase.
     * @param items - received Objects.
     */
    public void insertAll(final DatabaseConnection connection, final T... items) {
        final long startTime = System.currentTimeMillis();
        connection.beginTransaction();
        try {
            replaceAll(connection, items);
            connection.setTransactionSuccessful();
            onStored(connection, items);
        } finally {
            connection.endTransaction();
        }
        final long duration = System.currentTimeMillis() - startTime;
        Log.INSTANCE.info("Timing: Store Item took %s ms", duration);
    }
}
