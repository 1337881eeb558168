package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.server.update2.ServerUpdater;

import g.o.d.h_2;

import java.util.List;

import javax.inject.Inject;

import l.e_2;
import l.o.p;

/**
 * Updates the database with the given list of protocols and servers
 */
public final class UpdateAllFunction implements p<List<? extends JsonProtocol>, List<? extends JsonServer>, Boolean> {
    private final ServerUpdater databaseWriter;

    @Inject
    public UpdateAllFunction(ServerUpdater updateDatabase) {
        h_2.b(updateDatabase, "updateDatabase");
        this.databaseWriter = updateDatabase;
    }

    @Override
    public Boolean a(List<? extends JsonProtocol> protocols, List<? extends JsonServer> servers) {
        h_2.b(protocols, "protocols");
        h_2.b(servers, "servers");
        List results = (List) e_2.a(this.databaseWriter.updateProtocols(protocols), this.databaseWriter.updateServers(servers), this.databaseWriter.updateServerPops(servers), this.databaseWriter.updateServerProtocols(servers)).j().b();
        return true;
    }
}
