package app.server.store;

import app.database.DatabaseConnection;
import app.database.DatabaseOpener;
import app.db.dao.ProtocolDao;
import app.model.Protocol;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ServerStore {
    private final ProtocolDao serverDao;
    private final DatabaseOpener database;

    @Inject
    public ServerStore(ProtocolDao serverDao, DatabaseOpener database) {
        this.serverDao = serverDao;
        this.database = database;
    }

    public Observable<List<Protocol>> store(DatabaseConnection connection, List<Protocol> servers) {
        return Observable.just(servers).doOnNext(serverList -> {
            serverDao.insertAll(connection, serverList.toArray(new Protocol[serverList.size()]));
        });
    }

    public Observable<List<Protocol>> storeServersList(final List<Protocol> servers) {
        return database.observeDatabase().flatMap(connection -> store(connection, servers));
    }
}
