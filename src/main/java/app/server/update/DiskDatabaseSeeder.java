/*
 * Fills an empty database from data read on the device through DiskFetcher, using the injected
 * Context. When call receives a SqliteConnection with zero servers, it zips one protocol list and
 * one server list read from disk and passes them to UpdateAllFunction, logging the outcome;
 * otherwise it emits a single false and reads nothing.
 */
package app.server.update;

import android.content.Context;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.database.DatabaseConnection;
import app.database.SqliteConnection;
import app.vpn.sdk.core.api.fetch.DiskFetcher;
import app.db.dao.ServerDao;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Seeds the database from disk if needed
 */
public final class DiskDatabaseSeeder implements Func1<Object, Observable<Boolean>> {
    private final DiskFetcher diskFetcher;
    private final Context context;
    private final UpdateAllFunction updateAllFunc;

    @Inject
    public DiskDatabaseSeeder(Context context, UpdateAllFunction updateAllFunc, DiskFetcher fetchDisk) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(updateAllFunc, "updateAllFunc");
        Intrinsics.checkParameterIsNotNull(fetchDisk, "fetchDisk");
        this.context = context;
        this.updateAllFunc = updateAllFunc;
        this.diskFetcher = fetchDisk;
    }

    private Observable<List<JsonProtocol>> fetchDiskProtocols() {
        // The Context is passed to every disk read; items that are not JsonProtocol are dropped
        // and the rest arrive as one list.
        Observable<List<JsonProtocol>> protocols = this.diskFetcher.fetchDiskProtocols(this.context).ofType(JsonProtocol.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(protocols, "fetchDisk.fetchDiskProto\u2026                .toList()");
        return protocols;
    }

    private Observable<List<JsonServer>> fetchDiskServers() {
        Observable<List<JsonServer>> servers = this.diskFetcher.fetchDiskServers(this.context).ofType(JsonServer.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(servers, "fetchDisk.fetchDiskServe\u2026                .toList()");
        return servers;
    }

    @Override
    public Observable<Boolean> call(Object sqlDatabaseImpl) {
        Intrinsics.checkParameterIsNotNull(sqlDatabaseImpl, "sqlDatabaseImpl");
        if (sqlDatabaseImpl instanceof SqliteConnection) {
            // The server count is taken at call time, so a database already holding any server is
            // left alone and false is emitted.
            if (new ServerDao().countServers((DatabaseConnection) sqlDatabaseImpl) == 0) {
                // Both disk reads must complete with one list each before the combiner writes; a
                // failure in either is logged and no write happens.
                Observable<Boolean> seeding = Observable.zip(fetchDiskProtocols(), fetchDiskServers(), this.updateAllFunc).doOnCompleted(LogDiskSeedCompletedAction.instance).doOnError(LogDiskSeedErrorAction.instance);
                Intrinsics.checkExpressionValueIsNotNull(seeding, "Observable.zip(fetchJson\u2026                        }");
                return seeding;
            }
        }
        Observable<Boolean> notSeeded = Observable.just(false);
        Intrinsics.checkExpressionValueIsNotNull(notSeeded, "Observable.just(false)");
        return notSeeded;
    }
}
