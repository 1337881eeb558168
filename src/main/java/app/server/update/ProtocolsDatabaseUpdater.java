package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;

import app.vpn.sdk.core.api.fetch.ProtocolFetcher;
import app.server.update2.ServerUpdater;

import g.o.d.h_2;

import java.util.List;

import javax.inject.Inject;

import l.e_2;
import l.o.o;

public final class ProtocolsDatabaseUpdater implements o<Object, e_2<Boolean>> {
    private final ProtocolFetcher protocolsFetcher;
    private final ServerUpdater databaseWriter;

    @Inject
    public ProtocolsDatabaseUpdater(ProtocolFetcher fetchProtocols, ServerUpdater updateDatabase) {
        h_2.b(fetchProtocols, "fetchProtocols");
        h_2.b(updateDatabase, "updateDatabase");
        this.protocolsFetcher = fetchProtocols;
        this.databaseWriter = updateDatabase;
    }

    private e_2<List<JsonProtocol>> fetchJsonProtocols() {
        e_2<List<JsonProtocol>> k2 = this.protocolsFetcher.getProtocols().a(JsonProtocol.class).k();
        h_2.a(k2, "fetchProtocols.protocols\u2026                .toList()");
        return k2;
    }

    private e_2<Boolean> saveProtocols(List<? extends JsonProtocol> protocols) {
        List results = (List) this.databaseWriter.updateProtocols(protocols).j().b();
        e_2<Boolean> c2 = e_2.c(true);
        h_2.a(c2, "Observable.just(\n       \u2026et { true }\n            )");
        return c2;
    }

    @Override
    public e_2<Boolean> call(Object object) {
        h_2.b(object, "object");
        e_2<Boolean> a = fetchJsonProtocols().c(protocols -> {
            h_2.a(protocols, "protocols");
            return saveProtocols(protocols);
        }).a(LogProtocolUpdateCompletedAction.instance).a(LogProtocolUpdateErrorAction.instance);
        h_2.a(a, "fetchJsonProtocols()\n   \u2026pdate\")\n                }");
        return a;
    }
}
