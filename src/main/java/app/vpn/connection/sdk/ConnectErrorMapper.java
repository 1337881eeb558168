/*
 * Converts a Throwable into another Throwable by delegating to the repository held by a
 * LocationConnectCallable, exposed as a one-argument Kotlin function.
 */
package app.vpn.connection.sdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConnectErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {

    final LocationConnectCallable callable;

    ConnectErrorMapper(LocationConnectCallable callable) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.callable = callable;
    }

    @Override
    public final Throwable invoke(Throwable it) {
        return callable.repository.mapThrowable(it);
    }

}
