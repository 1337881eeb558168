/*
 * Turns a cursor into a stream. Each call walks the mapper's cursor from its first row and emits
 * one mapped item per position, then completes. A failure while mapping a row ends the stream with
 * an error instead.
 */
package app.database;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscriber;
import rx.functions.Action1;
import android.database.Cursor;

import app.util.log.Log;

/**
 * Emits one item per cursor row to the given subscriber, then completes.
 *
 * @param <T> - type which represents database row.
 */
public final class CursorSubscribe<T> implements Action1<Subscriber<? super T>> {
    private final CursorMapper<T> delegate;

    public CursorSubscribe(CursorMapper<T> cursorDelegate) {
        Intrinsics.checkParameterIsNotNull(cursorDelegate, "cursorDelegate");
        this.delegate = cursorDelegate;
    }

    @Override public void call(Subscriber<? super T> subscriber) {
        Intrinsics.checkParameterIsNotNull(subscriber, "subscriber");

        final Cursor cursor = delegate.getCursor();
        // moveToFirst returns false for an empty cursor, so the subscriber then receives only
        // onCompleted.
        if (cursor.moveToFirst()) {
            do {
                // Checked before each row, so an unsubscribe stops mapping; the break still falls
                // through to onCompleted below.
                if (subscriber.isUnsubscribed()) {
                    break;
                }
                try {
                    subscriber.onNext(delegate.createItem());
                }catch (Exception e){
                    final String message = "catching the random bug where object creation fails:  " + e + ".message)";
                    subscriber.onError(e);
                    Log.INSTANCE.info(message, Unit.INSTANCE);
                    // Returning here skips onCompleted, because the stream already ended with
                    // onError; the cursor stays at the failing row.
                    return;
                }
            } while (cursor.moveToNext());
        }

        subscriber.onCompleted();
    }
}
