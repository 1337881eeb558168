/*
 * Wraps a non-null Cursor, moves it to the first row, and gives subclasses typed column readers
 * that return null, or a chosen default for booleans, instead of throwing when a column name is
 * not found. Each reader works on whatever row the cursor is on at the time of the call.
 * Subclasses implement createItem, and toObservable hands the subscriber to CursorSubscribe on the
 * io scheduler.
 */
package app.database;

import rx.Observable;
import android.database.Cursor;

import app.util.log.Log;

import rx.schedulers.Schedulers;

/**
 * This abstract class acts as base Cursor mapper.
 *
 * @param <T> - type which represents database row.
 */
public abstract class CursorMapper<T> {
    private final Cursor cursor;

    public CursorMapper(Cursor cursor) {
        if (cursor == null) {
            throw new NullPointerException("Cursor cannot be null.");
        }

        this.cursor = cursor;
        // Moving here means readers called before any other move read the first row; on an empty
        // cursor moveToFirst returns false, which is ignored.
        cursor.moveToFirst();
    }

    protected Cursor getCursor() { return cursor; }

    protected String getString(String columnName) {
        final Integer columnIndex = getColumnIndex(columnName);
        // Cursor.getColumnIndex gives -1 for an unknown name, and the null check covers overrides
        // of getColumnIndex; either way, getString("missing") logs a warning and returns null.
        if (columnIndex == null || columnIndex == -1) {
            Log.INSTANCE.warn("Attempted to retrieve non-existent String column: %s", columnName);
            return null;
        } else {
            return cursor.getString(columnIndex);
        }
    }

    protected Long getLong(String columnName) {
        final Integer columnIndex = getColumnIndex(columnName);
        if (columnIndex == null || columnIndex == -1) {
            Log.INSTANCE.warn("Attempted to retrieve non-existent Long column: %s", columnName);
            return null;
        } else {
            // Unlike getBooleanOrDefault, this reader and the other numeric ones do not check
            // isNull, so an SQL NULL in a found column is not turned into null here.
            return cursor.getLong(columnIndex);
        }
    }

    protected Integer getInteger(String columnName) {
        final Integer columnIndex = getColumnIndex(columnName);
        if (columnIndex == null || columnIndex == -1) {
            Log.INSTANCE.warn("Attempted to retrieve non-existent Integer column: %s", columnName);
            return null;
        } else {
            return cursor.getInt(columnIndex);
        }
    }

    protected Double getDouble(String columnName) {
        final Integer columnIndex = getColumnIndex(columnName);
        if (columnIndex == null || columnIndex == -1) {
            Log.INSTANCE.warn("Attempted to retrieve non-existent Double column: %s", columnName);
            return null;
        } else {
            return cursor.getDouble(columnIndex);
        }
    }

    protected Boolean getBoolean(String columnName) {
        // Passing null as the default means a missing column or an SQL NULL yields null rather
        // than false.
        return getBooleanOrDefault(columnName, null);
    }

    protected Boolean getBooleanOrDefault(String columnName, Boolean defaultValue) {
        final Integer columnIndex = getColumnIndex(columnName);
        // Only a stored 1 maps to true: 0 or 2 give false, while a missing column or SQL NULL
        // gives defaultValue.
        return columnIndex == null || columnIndex == -1 || cursor.isNull(columnIndex) ? defaultValue : (1 == cursor.getInt(columnIndex));
    }

    /**
     * Returns Integer and is protected so subclasses can override the lookup; all readers treat
     * both null and -1 as a missing column.
     */
    protected Integer getColumnIndex(String columnName) {
        return cursor.getColumnIndex(columnName);
    }

    public abstract T createItem();

    /**
     * Returns an Observable that emits one item per cursor row; the rows are read by
     * CursorSubscribe on the io scheduler.
     *
     * @return Observable of the mapped rows.
     */
    public Observable<T> toObservable() {
        // Nothing runs until subscription; Observable.just emits the downstream subscriber itself,
        // which CursorSubscribe receives on an io thread, so the cursor work happens off the
        // subscribing thread.
        return Observable.create((Observable.OnSubscribe<T>) subscriber -> {
            Observable.just(subscriber).onBackpressureBuffer().subscribeOn(Schedulers.io()).subscribe(new CursorSubscribe<T>(this));
        });
    }
}
