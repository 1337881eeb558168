/*
 * Writes Server lists through ServerDao, either on a connection the caller holds or on one
 * obtained from DatabaseOpener.
 */
package app.server.store;

import app.database.DatabaseConnection;
import app.database.DatabaseOpener;
import app.db.dao.ServerDao;
import app.model.Server;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ServerStore {

    private final ServerDao serverDao;
    private final DatabaseOpener database;

    @Inject
    public ServerStore(ServerDao serverDao, DatabaseOpener database) {
        this.serverDao = serverDao;
        this.database = database;
    }

    /**
     * storeServers runs inside doOnNext, at subscription time and once per subscription. The array
     * is built from the servers argument, and the list is emitted unchanged afterward.
     */
    public Observable<List<Server>> store(DatabaseConnection connection, List<Server> servers) {
        return Observable.just(servers).doOnNext(serverList -> {
            serverDao.storeServers(connection, servers.toArray(new Server[servers.size()]));
        });
    }

    public Observable<List<Server>> storeServersList(final List<Server> servers) {
        return database.observeDatabase().flatMap(connection -> store(connection, servers));
    }
}
