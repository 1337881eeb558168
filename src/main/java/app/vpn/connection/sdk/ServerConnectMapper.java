/*
 * Turns the VpnPop chosen upstream into a connection by calling the owning callable's repository
 * with that callable's connection configuration; it is the city-branch step of
 * LocationConnectCallable.
 */
package app.vpn.connection.sdk;

import io.reactivex.CompletableSource;
import app.vpn.model.VpnPop;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class ServerConnectMapper<T, R> implements Function<VpnPop, CompletableSource> {

    final LocationConnectCallable callable;

    ServerConnectMapper(LocationConnectCallable callable) {
        this.callable = callable;
    }

    @Override
    public final Completable apply(VpnPop it) {
        return callable.repository.connectToServer(it,
            callable.connectionConfig);
    }
}
