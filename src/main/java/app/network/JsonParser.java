/*
 * Parses an InputStream with LoganSquare into targetClass for use as an Rx mapping function,
 * emitting the result as a one-item Observable and closing the stream whether parsing succeeds or
 * fails.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Func1;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.io.InputStream;

import app.util.log.Log;

import rx.exceptions.Exceptions;

public final class JsonParser<T> implements Func1<InputStream, Observable<T>> {
    private final Class<T> targetClass;

    public JsonParser(Class<T> targetClass) {
        Intrinsics.checkParameterIsNotNull(targetClass, "targetClass");
        this.targetClass = targetClass;
    }

    /**
     * Parses a provided {@link InputStream} into the specified class type.
     * @param inputStream The inputstream.
     * @return Observable of {@code Class<T>}.
     */
    @Override public Observable<T> call(final InputStream inputStream) {
        Intrinsics.checkParameterIsNotNull(inputStream, "inputStream");

        try {
            T parsed = null;
            try {
                parsed = LoganSquare.parse(inputStream, targetClass);
            } catch (Exception e) {
                // Exceptions.propagate throws, so Observable.just below is reached only after a
                // successful parse.
                Exceptions.propagate(
                        new JsonParseException("Error parsing " + targetClass.getSimpleName(), e));
            }

            // A null result from LoganSquare is emitted as a null item.
            return Observable.just(parsed);
        } finally {
            // A failed close is logged rather than thrown, so it never replaces the parsed result
            // or the parse error.
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.INSTANCE.error(e, "Failed to close input stream");
            }
        }
    }
}
