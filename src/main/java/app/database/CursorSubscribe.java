package app.database;

import android.database.Cursor;

import app.util.log.Log;

/**
 * Emits one item per cursor row to the given subscriber, then completes.
 *
 * @param <T> - type which represents database row.
 */
public final class CursorSubscribe<T> implements l.o.b_2<l.k_2<? super T>> {
    private final CursorMapper<T> delegate;

    public CursorSubscribe(CursorMapper<T> cursorDelegate) {
        g.o.d.h_2.b(cursorDelegate, "cursorDelegate");
        this.delegate = cursorDelegate;
    }

    @Override public void call(l.k_2<? super T> subscriber) {
        g.o.d.h_2.b(subscriber, "subscriber");

        final Cursor cursor = delegate.getCursor();
        if (cursor.moveToFirst()) {
            do {
                if (subscriber.isUnsubscribed()) {
                    break;
                }
                try {
                    subscriber.b(delegate.createItem());
                }catch (Exception e){
                    final String message = "catching the random bug where object creation fails:  " + e + ".message)";
                    subscriber.a(e);
                    Log.INSTANCE.info(message, g.k_2.a);
                }
            } while (cursor.moveToNext());
        }

        subscriber.a();
    }
}
