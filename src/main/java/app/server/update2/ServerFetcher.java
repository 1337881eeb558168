package app.server.update2;

import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.database.DatabaseOpener;
import app.db.dao.ServerDao;
import app.model.Server;
import app.server.store.ProtocolStore;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import l.e_2;
import l.o.o;

public class ServerFetcher {

    private final DatabaseOpener serverApi;
    private final ProtocolStore serverMapper;
    private final ServerDao pingUpdater;

    @Inject
    ServerFetcher(DatabaseOpener serverApi, ProtocolStore serverMapper, ServerDao pingUpdater) {
        this.serverApi = serverApi;
        this.serverMapper = serverMapper;
        this.pingUpdater = pingUpdater;
    }

    public e_2<Server> updatePing(final Server server) {
        return serverApi.observeDatabase()
                .e(database -> {
                    pingUpdater.save(database, server);
                    return server;
                });
    }


    public e_2<List<Server>> mapServers(List<JsonServer> list) {
        return e_2.c(list)
                .e(new o<List<JsonServer>, List<JsonServer>>() {
                    @Override
                    public List<JsonServer> call(List<JsonServer> list) {
                        List<JsonServer> coll = new LinkedList<>();
                        coll.addAll(list);
                        return coll;
                    }
                })
                .c(new o<List<JsonServer>, e_2<? extends List<Server>>>() {
                    @Override
                    public e_2<? extends List<Server>> call(List<JsonServer> servers) {
                        return serverMapper.storeProtocolsList(servers);
                    }
                });
    }
}
