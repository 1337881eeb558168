/*
 * Refreshes only the servers in the database from the remote fetcher. call fetches one server list
 * and maps it through saveServers, which writes servers, their pops and their protocols and yields
 * true; the server-specific actions log completion or failure.
 */
package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.vpn.sdk.core.api.fetch.ServerFetcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public final class ServersDatabaseUpdater implements Func1<Object, Observable<Boolean>> {
    private final ServerFetcher serversFetcher;
    private final ServerUpdater databaseWriter;

    @Inject
    public ServersDatabaseUpdater(ServerFetcher fetchServers, ServerUpdater updateDatabase) {
        Intrinsics.checkParameterIsNotNull(fetchServers, "fetchServers");
        Intrinsics.checkParameterIsNotNull(updateDatabase, "updateDatabase");
        this.serversFetcher = fetchServers;
        this.databaseWriter = updateDatabase;
    }

    private Observable<List<JsonServer>> fetchJsonServers() {
        Observable<List<JsonServer>> servers = this.serversFetcher.getServers().ofType(JsonServer.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(servers, "fetchServers.servers\n   \u2026                .toList()");
        return servers;
    }

    private boolean saveServers(List<? extends JsonServer> servers) {
        // concat subscribes to the three write Observables one after another, so any work they do
        // on subscription runs in that order; toBlocking().last() holds the thread until the last
        // one finishes and throws NoSuchElementException if none emitted anything.
        List results = (List) Observable.concat(this.databaseWriter.updateServers(servers), this.databaseWriter.updateServerPops(servers), this.databaseWriter.updateServerProtocols(servers)).toBlocking().last();
        return true;
    }

    @Override
    public Observable<Boolean> call(Object object) {
        Observable<Boolean> update = fetchJsonServers().map(servers -> {
            Intrinsics.checkExpressionValueIsNotNull(servers, "servers");
            return saveServers(servers);
        }).doOnCompleted(LogServerUpdateCompletedAction.instance).doOnError(LogServerUpdateErrorAction.instance);
        Intrinsics.checkExpressionValueIsNotNull(update, "fetchJsonServers()\n     \u2026e\")\n                    }");
        return update;
    }
}
