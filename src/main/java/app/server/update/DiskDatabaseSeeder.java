package app.server.update;

import android.content.Context;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.database.DatabaseConnection;
import app.database.SqliteConnection;
import app.vpn.sdk.core.api.fetch.DiskFetcher;
import app.db.dao.ServerDao;

import g.o.d.h_2;

import java.util.List;

import javax.inject.Inject;

import l.e_2;
import l.o.o;

/**
 * Seeds the database from disk if needed
 */
public final class DiskDatabaseSeeder implements o<Object, e_2<Boolean>> {
    private final DiskFetcher diskFetcher;
    private final Context context;
    private final UpdateAllFunction updateAllFunc;

    @Inject
    public DiskDatabaseSeeder(Context context, UpdateAllFunction updateAllFunc, DiskFetcher fetchDisk) {
        h_2.b(context, "context");
        h_2.b(updateAllFunc, "updateAllFunc");
        h_2.b(fetchDisk, "fetchDisk");
        this.context = context;
        this.updateAllFunc = updateAllFunc;
        this.diskFetcher = fetchDisk;
    }

    private e_2<List<JsonProtocol>> fetchDiskProtocols() {
        e_2<List<JsonProtocol>> k2 = this.diskFetcher.fetchDiskProtocols(this.context).a(JsonProtocol.class).k();
        h_2.a(k2, "fetchDisk.fetchDiskProto\u2026                .toList()");
        return k2;
    }

    private e_2<List<JsonServer>> fetchDiskServers() {
        e_2<List<JsonServer>> k2 = this.diskFetcher.fetchDiskServers(this.context).a(JsonServer.class).k();
        h_2.a(k2, "fetchDisk.fetchDiskServe\u2026                .toList()");
        return k2;
    }

    @Override
    public e_2<Boolean> call(Object sqlDatabaseImpl) {
        h_2.b(sqlDatabaseImpl, "sqlDatabaseImpl");
        if (sqlDatabaseImpl instanceof SqliteConnection) {
            if (new ServerDao().countServers((DatabaseConnection) sqlDatabaseImpl) == 0) {
                e_2<Boolean> a = e_2.b(fetchDiskProtocols(), fetchDiskServers(), this.updateAllFunc).a(LogDiskSeedCompletedAction.instance).a(LogDiskSeedErrorAction.instance);
                h_2.a(a, "Observable.zip(fetchJson\u2026                        }");
                return a;
            }
        }
        e_2<Boolean> c2 = e_2.c(false);
        h_2.a(c2, "Observable.just(false)");
        return c2;
    }
}
