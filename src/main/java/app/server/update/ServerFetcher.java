package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.database.DatabaseOpener;
import app.db.dao.ServerDao;
import app.model.Server;
import app.server.store.ProtocolStore;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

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

    public Observable<Server> updatePing(final Server server) {
        return serverApi.observeDatabase()
                .map(database -> {
                    pingUpdater.save(database, server);
                    return server;
                });
    }


    public Observable<List<Server>> mapServers(List<JsonServer> list) {
        return Observable.just(list)
                .map(new Func1<List<JsonServer>, List<JsonServer>>() {
                    @Override
                    public List<JsonServer> call(List<JsonServer> list) {
                        List<JsonServer> coll = new LinkedList<>();
                        coll.addAll(list);
                        return coll;
                    }
                })
                .flatMap(new Func1<List<JsonServer>, Observable<? extends List<Server>>>() {
                    @Override
                    public Observable<? extends List<Server>> call(List<JsonServer> servers) {
                        return serverMapper.storeProtocolsList(new LinkedList<>(servers));
                    }
                });
    }
}
