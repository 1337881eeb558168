/*
 * Refreshes the database from the remote fetchers on every call, regardless of what the database
 * already holds. The incoming object is only null-checked; call zips the fetched protocol list
 * with the fetched server list and passes them to the shared UpdateAllFunction, which writes them
 * and emits true. Completion and errors are logged by the shared singleton actions.
 */
package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.vpn.sdk.core.api.fetch.ProtocolFetcher;
import app.vpn.sdk.core.api.fetch.ServerFetcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public final class ApiDatabaseUpdater implements Func1<Object, Observable<Boolean>> {
    private final UpdateAllFunction updateAllFunction;
    private final ProtocolFetcher protocolsFetcher;
    private final ServerFetcher serversFetcher;

    @Inject
    public ApiDatabaseUpdater(ProtocolFetcher fetchProtocols, ServerFetcher fetchServers, UpdateAllFunction updateAllFunction) {
        this.updateAllFunction = updateAllFunction;
        Intrinsics.checkParameterIsNotNull(fetchProtocols, "fetchProtocols");
        Intrinsics.checkParameterIsNotNull(fetchServers, "fetchServers");
        Intrinsics.checkParameterIsNotNull(updateAllFunction, "updateAllFunction");
        this.protocolsFetcher = fetchProtocols;
        this.serversFetcher = fetchServers;
    }

    private Observable<List<JsonProtocol>> fetchJsonProtocols() {
        // Items that are not JsonProtocol are filtered out and the rest collected into one list,
        // emitted once the fetch completes.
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
    public Observable<Boolean> call(Object object) {
        Intrinsics.checkParameterIsNotNull(object, "object");
        // Nothing is fetched until the returned Observable is subscribed; the zip yields exactly
        // one Boolean because each side emits exactly one list, and an error in either fetch skips
        // the write.
        Observable<Boolean> update = Observable.zip(fetchJsonProtocols(), fetchJsonServers(), this.updateAllFunction).doOnCompleted(LogUpdateCompletedAction.instance).doOnError(LogUpdateErrorAction.instance);
        Intrinsics.checkExpressionValueIsNotNull(update, "Observable.zip(fetchJson\u2026pdate\")\n                }");
        return update;
    }
}
