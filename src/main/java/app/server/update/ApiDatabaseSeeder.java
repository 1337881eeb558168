/*
 * Fills an empty database from the remote fetchers. call receives the database object from an Rx
 * chain; when it is a SqliteConnection whose server count is zero, it zips one list of protocols
 * with one list of servers and hands both to the shared UpdateAllFunction, logging completion or
 * error. Any other input, or a database that already holds servers, yields a single false without
 * fetching anything.
 */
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
    /**
     * Combiner for the zip; it writes both lists and emits true.
     */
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
        // ofType drops any emitted item that is not a JsonProtocol, and toList gathers the rest
        // into one list emitted on completion, so an empty source still gives an empty list.
        Observable<List<JsonProtocol>> protocols = this.protocolsFetcher.getProtocols().ofType(JsonProtocol.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(protocols, "fetchProtocols.protocols\u2026                .toList()");
        return protocols;
    }

    private Observable<List<JsonServer>> fetchJsonServers() {
        Observable<List<JsonServer>> servers = this.serversFetcher.getServers().ofType(JsonServer.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(servers, "fetchServers.servers\n   \u2026                .toList()");
        return servers;
    }

    @Override
    public Observable<Boolean> call(Object sqlDatabaseImpl) {
        Intrinsics.checkParameterIsNotNull(sqlDatabaseImpl, "sqlDatabaseImpl");
        if (sqlDatabaseImpl instanceof SqliteConnection) {
            // The count runs synchronously inside call, before any subscription, so the empty
            // check reflects the database at the moment the chain reaches this step.
            if (new ServerDao().countServers((DatabaseConnection) sqlDatabaseImpl) == 0) {
                // zip waits for both single-list sources; an error from either fetch ends the
                // sequence through the error log instead of writing.
                Observable<Boolean> seeding = Observable.zip(fetchJsonProtocols(), fetchJsonServers(), this.updateAllFunction).doOnCompleted(LogDiskSeedAllCompletedAction.instance).doOnError(LogDiskSeedAllErrorAction.instance);
                Intrinsics.checkExpressionValueIsNotNull(seeding, "Observable.zip(fetchJson\u2026                        }");
                return seeding;
            }
        }
        Observable<Boolean> notSeeded = Observable.just(false);
        Intrinsics.checkExpressionValueIsNotNull(notSeeded, "Observable.just(false)");
        return notSeeded;
    }
}
