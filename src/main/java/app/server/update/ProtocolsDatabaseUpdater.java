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
        Observable<List<JsonProtocol>> k2 = this.protocolsFetcher.getProtocols().ofType(JsonProtocol.class).toList();
        Intrinsics.checkExpressionValueIsNotNull(k2, "fetchProtocols.protocols\u2026                .toList()");
        return k2;
    }

    private Observable<Boolean> saveProtocols(List<? extends JsonProtocol> protocols) {
        List results = (List) this.databaseWriter.updateProtocols(protocols).toBlocking().last();
        Observable<Boolean> c2 = Observable.just(true);
        Intrinsics.checkExpressionValueIsNotNull(c2, "Observable.just(\n       \u2026et { true }\n            )");
        return c2;
    }

    @Override
    public Observable<Boolean> call(Object object) {
        Intrinsics.checkParameterIsNotNull(object, "object");
        Observable<Boolean> a = fetchJsonProtocols().flatMap(protocols -> {
            Intrinsics.checkExpressionValueIsNotNull(protocols, "protocols");
            return saveProtocols(protocols);
        }).doOnCompleted(LogProtocolUpdateCompletedAction.instance).doOnError(LogProtocolUpdateErrorAction.instance);
        Intrinsics.checkExpressionValueIsNotNull(a, "fetchJsonProtocols()\n   \u2026pdate\")\n                }");
        return a;
    }
}
