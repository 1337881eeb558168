package app.database;

import android.database.Cursor;

import l.o.a_2;

public class CursorCloser implements a_2 {
    private final Cursor cursor;

    public CursorCloser(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override public void call() {
        cursor.close();
    }
}
