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
        Observable<List<JsonProtocol>> k2 = this.diskFetcher.fetchDiskProtocols(this.context).ofType(JsonProtocol.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(k2, "fetchDisk.fetchDiskProto\u2026                .toList()");
        return k2;
    }

    private Observable<List<JsonServer>> fetchDiskServers() {
        Observable<List<JsonServer>> k2 = this.diskFetcher.fetchDiskServers(this.context).ofType(JsonServer.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(k2, "fetchDisk.fetchDiskServe\u2026                .toList()");
        return k2;
    }

    @Override
    public Observable<Boolean> call(Object sqlDatabaseImpl) {
        Intrinsics.checkParameterIsNotNull(sqlDatabaseImpl, "sqlDatabaseImpl");
        if (sqlDatabaseImpl instanceof SqliteConnection) {
            if (new ServerDao().countServers((DatabaseConnection) sqlDatabaseImpl) == 0) {
                Observable<Boolean> a = Observable.zip(fetchDiskProtocols(), fetchDiskServers(), this.updateAllFunc).doOnCompleted(LogDiskSeedCompletedAction.instance).doOnError(LogDiskSeedErrorAction.instance);
                Intrinsics.checkExpressionValueIsNotNull(a, "Observable.zip(fetchJson\u2026                        }");
                return a;
            }
        }
        Observable<Boolean> c2 = Observable.just(false);
        Intrinsics.checkExpressionValueIsNotNull(c2, "Observable.just(false)");
        return c2;
    }
}
