/*
 * Refreshes only the protocols in the database from the remote fetcher. call fetches the protocol
 * list, and flatMap hands it to saveProtocols, which blocks on the database writer and then emits
 * true; completion and errors are logged by the protocol-specific actions.
 */
package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;

import app.vpn.sdk.core.api.fetch.ProtocolFetcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public final class ProtocolsDatabaseUpdater implements Func1<Object, Observable<Boolean>> {
    private final ProtocolFetcher protocolsFetcher;
    private final ServerUpdater databaseWriter;

    @Inject
    public ProtocolsDatabaseUpdater(ProtocolFetcher fetchProtocols, ServerUpdater updateDatabase) {
        Intrinsics.checkParameterIsNotNull(fetchProtocols, "fetchProtocols");
        Intrinsics.checkParameterIsNotNull(updateDatabase, "updateDatabase");
        this.protocolsFetcher = fetchProtocols;
        this.databaseWriter = updateDatabase;
    }

    private Observable<List<JsonProtocol>> fetchJsonProtocols() {
        // Items that are not JsonProtocol are dropped; the rest form one list, so the flatMap runs
        // once per call.
        Observable<List<JsonProtocol>> protocols = this.protocolsFetcher.getProtocols().ofType(JsonProtocol.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(protocols, "fetchProtocols.protocols\u2026                .toList()");
        return protocols;
    }

    private Observable<Boolean> saveProtocols(List<? extends JsonProtocol> protocols) {
        // toBlocking().last() waits on the current thread until the write Observable completes;
        // its emitted value is unused. If the write emits nothing, last throws
        // NoSuchElementException, which flatMap turns into an error for the log action.
        List results = (List) this.databaseWriter.updateProtocols(protocols).toBlocking().last();
        Observable<Boolean> saved = Observable.just(true);
        Intrinsics.checkExpressionValueIsNotNull(saved, "Observable.just(\n       \u2026et { true }\n            )");
        return saved;
    }

    @Override
    public Observable<Boolean> call(Object object) {
        Intrinsics.checkParameterIsNotNull(object, "object");
        Observable<Boolean> update = fetchJsonProtocols().flatMap(protocols -> {
            Intrinsics.checkExpressionValueIsNotNull(protocols, "protocols");
            return saveProtocols(protocols);
        }).doOnCompleted(LogProtocolUpdateCompletedAction.instance).doOnError(LogProtocolUpdateErrorAction.instance);
        Intrinsics.checkExpressionValueIsNotNull(update, "fetchJsonProtocols()\n   \u2026pdate\")\n                }");
        return update;
    }
}
