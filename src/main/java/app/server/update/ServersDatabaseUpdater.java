package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.vpn.sdk.core.api.fetch.ServerFetcher;
import app.server.update2.ServerUpdater;

import g.o.d.h_2;

import java.util.List;

import javax.inject.Inject;

import l.e_2;
import l.o.o;

public final class ServersDatabaseUpdater implements o<Object, e_2<Boolean>> {
    private final ServerFetcher serversFetcher;
    private final ServerUpdater databaseWriter;

    @Inject
    public ServersDatabaseUpdater(ServerFetcher fetchServers, ServerUpdater updateDatabase) {
        h_2.b(fetchServers, "fetchServers");
        h_2.b(updateDatabase, "updateDatabase");
        this.serversFetcher = fetchServers;
        this.databaseWriter = updateDatabase;
    }

    private e_2<List<JsonServer>> fetchJsonServers() {
        e_2<List<JsonServer>> k2 = this.serversFetcher.getServers().a(JsonServer.class).k();
        h_2.a(k2, "fetchServers.servers\n   \u2026                .toList()");
        return k2;
    }

    private boolean saveServers(List<? extends JsonServer> servers) {
        List results = (List) e_2.a(this.databaseWriter.updateServers(servers), this.databaseWriter.updateServerPops(servers), this.databaseWriter.updateServerProtocols(servers)).j().b();
        return true;
    }

    @Override
    public e_2<Boolean> call(Object object) {
        e_2<Boolean> a = fetchJsonServers().e(servers -> {
            h_2.a(servers, "servers");
            return saveServers(servers);
        }).a(LogServerUpdateCompletedAction.instance).a(LogServerUpdateErrorAction.instance);
        h_2.a(a, "fetchJsonServers()\n     \u2026e\")\n                    }");
        return a;
    }
}
