/*
 * Turns server data into stored Server objects through RxJava streams. updatePing saves one server
 * through ServerDao on each database value that DatabaseOpener emits. mapServers copies a fetched
 * JSON server list and hands it to ServerStore, emitting whatever lists the store emits.
 */
package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.database.DatabaseOpener;
import app.db.dao.ServerDao;
import app.model.Server;
import app.server.store.ServerStore;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class ServerFetcher {

    private final DatabaseOpener database;
    private final ServerStore serverStore;
    private final ServerDao serverDao;

    @Inject
    ServerFetcher(DatabaseOpener database, ServerStore serverStore, ServerDao serverDao) {
        this.database = database;
        this.serverStore = serverStore;
        this.serverDao = serverDao;
    }

    public Observable<Server> updatePing(final Server server) {
        // Nothing is saved until the result is subscribed; then each emitted database triggers a
        // save, and the same Server instance is re-emitted each time.
        return database.observeDatabase()
                .map(database -> {
                    serverDao.save(database, server);
                    return server;
                });
    }


    public Observable<List<Server>> mapServers(List<JsonServer> list) {
        return Observable.just(list)
                .map(new Func1<List<JsonServer>, List<JsonServer>>() {
                    @Override
                    public List<JsonServer> call(List<JsonServer> list) {
                        // A null list makes addAll throw, which RxJava delivers to the subscriber
                        // as onError rather than throwing from mapServers.
                        List<JsonServer> coll = new LinkedList<>();
                        coll.addAll(list);
                        return coll;
                    }
                })
                .flatMap(new Func1<List<JsonServer>, Observable<? extends List<Server>>>() {
                    @Override
                    public Observable<? extends List<Server>> call(List<JsonServer> servers) {
                        return serverStore.storeServersList(new LinkedList<>(servers));
                    }
                });
    }
}
