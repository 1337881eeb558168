package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.vpn.sdk.core.api.fetch.ProtocolFetcher;
import app.vpn.sdk.core.api.fetch.ServerFetcher;

import g.o.d.h_2;

import java.util.List;

import javax.inject.Inject;

import l.e_2;
import l.o.o;

public final class ApiDatabaseUpdater implements o<Object, e_2<Boolean>> {
    private final UpdateAllFunction updateAllFunction;
    private final ProtocolFetcher protocolsFetcher;
    private final ServerFetcher serversFetcher;

    @Inject
    public ApiDatabaseUpdater(ProtocolFetcher fetchProtocols, ServerFetcher fetchServers, UpdateAllFunction updateAllFunction) {
        this.updateAllFunction = updateAllFunction;
        h_2.b(fetchProtocols, "fetchProtocols");
        h_2.b(fetchServers, "fetchServers");
        h_2.b(updateAllFunction, "updateAllFunction");
        this.protocolsFetcher = fetchProtocols;
        this.serversFetcher = fetchServers;
    }

    private e_2<List<JsonProtocol>> fetchJsonProtocols() {
        e_2<List<JsonProtocol>> k2 = this.protocolsFetcher.getProtocols().a(JsonProtocol.class).k();
        h_2.a(k2, "fetchProtocols.protocols\u2026                .toList()");
        return k2;
    }

    private e_2<List<JsonServer>> fetchJsonServers() {
        e_2<List<JsonServer>> k2 = this.serversFetcher.getServers().a(JsonServer.class).k();
        h_2.a(k2, "fetchServers.servers\n   \u2026                .toList()");
        return k2;
    }

    @Override
    public e_2<Boolean> call(Object object) {
        h_2.b(object, "object");
        e_2<Boolean> a = e_2.b(fetchJsonProtocols(), fetchJsonServers(), this.updateAllFunction).a(LogUpdateCompletedAction.instance).a(LogUpdateErrorAction.instance);
        h_2.a(a, "Observable.zip(fetchJson\u2026pdate\")\n                }");
        return a;
    }
}
