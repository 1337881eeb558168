package app.network;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.io.InputStream;

import app.util.log.Log;

import l.n.b_2;

public final class JsonParser<T> implements l.o.o<InputStream, l.e_2<T>> {
    private final Class<T> targetClass;

    public JsonParser(Class<T> targetClass) {
        g.o.d.h_2.b(targetClass, "targetClass");
        this.targetClass = targetClass;
    }

    /**
     * Parses a provided {@link InputStream} into the specified class type.
     * @param inputStream The inputstream.
     * @return Observable of {@code Class<T>}.
     */
    @Override public l.e_2<T> call(final InputStream inputStream) {
        g.o.d.h_2.b(inputStream, "inputStream");

        try {
            T t = null;
            try {
                t = LoganSquare.parse(inputStream, targetClass);
            } catch (Exception e) {
                b_2.b(
                        new JsonParseException("Error parsing " + targetClass.getSimpleName(), e));
            }

            return l.e_2.c(t);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.INSTANCE.error(e, "Failed to close input stream");
            }
        }
    }
}
