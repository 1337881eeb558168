/*
 * Rx action that closes the cursor it was built with, run by QueryCall once a query stream ends.
 */
package app.database;

import android.database.Cursor;

import rx.functions.Action0;

public class CursorCloser implements Action0 {
    private final Cursor cursor;

    public CursorCloser(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override public void call() {
        cursor.close();
    }
}
