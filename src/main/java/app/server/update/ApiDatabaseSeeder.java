package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.database.DatabaseConnection;
import app.database.SqliteConnection;
import app.vpn.sdk.core.api.fetch.ProtocolFetcher;
import app.vpn.sdk.core.api.fetch.ServerFetcher;
import app.db.dao.ServerDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Seeds the database from the fetched protocols and servers when it holds no servers yet
 */
public final class ApiDatabaseSeeder implements Func1<Object, Observable<Boolean>> {
    private final UpdateAllFunction updateAllFunction;
    private final ProtocolFetcher protocolsFetcher;
    private final ServerFetcher serversFetcher;

    @Inject
    public ApiDatabaseSeeder(ProtocolFetcher fetchProtocols, ServerFetcher fetchServers, UpdateAllFunction updateAllFunction) {
        Intrinsics.checkParameterIsNotNull(fetchProtocols, "fetchProtocols");
        Intrinsics.checkParameterIsNotNull(fetchServers, "fetchServers");
        Intrinsics.checkParameterIsNotNull(updateAllFunction, "updateAllFunction");
        this.protocolsFetcher = fetchProtocols;
        this.serversFetcher = fetchServers;
        this.updateAllFunction = updateAllFunction;
    }

    private Observable<List<JsonProtocol>> fetchJsonProtocols() {
        Observable<List<JsonProtocol>> k2 = this.protocolsFetcher.getProtocols().ofType(JsonProtocol.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(k2, "fetchProtocols.protocols\u2026                .toList()");
        return k2;
    }

    private Observable<List<JsonServer>> fetchJsonServers() {
        Observable<List<JsonServer>> k2 = this.serversFetcher.getServers().ofType(JsonServer.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(k2, "fetchServers.servers\n   \u2026                .toList()");
        return k2;
    }

    @Override
    public Observable<Boolean> call(Object sqlDatabaseImpl) {
        Intrinsics.checkParameterIsNotNull(sqlDatabaseImpl, "sqlDatabaseImpl");
        if (sqlDatabaseImpl instanceof SqliteConnection) {
            if (new ServerDao().countServers((DatabaseConnection) sqlDatabaseImpl) == 0) {
                Observable<Boolean> a = Observable.zip(fetchJsonProtocols(), fetchJsonServers(), this.updateAllFunction).doOnCompleted(LogDiskSeedAllCompletedAction.instance).doOnError(LogDiskSeedAllErrorAction.instance);
                Intrinsics.checkExpressionValueIsNotNull(a, "Observable.zip(fetchJson\u2026                        }");
                return a;
            }
        }
        Observable<Boolean> c2 = Observable.just(false);
        Intrinsics.checkExpressionValueIsNotNull(c2, "Observable.just(false)");
        return c2;
    }
}
