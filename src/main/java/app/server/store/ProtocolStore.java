package app.server.store;

import app.database.DatabaseConnection;
import app.database.DatabaseOpener;
import app.db.dao.ServerDao;
import app.model.Server;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ProtocolStore {

    private final ServerDao protocolDao;
    private final DatabaseOpener database;

    @Inject
    public ProtocolStore(ServerDao protocolDao, DatabaseOpener database) {
        this.protocolDao = protocolDao;
        this.database = database;
    }

    public Observable<List<Server>> store(DatabaseConnection connection, List<Server> accounts) {
        return Observable.just(accounts).doOnNext(accountList -> {
            protocolDao.storeServers(connection, accounts.toArray(new Server[accounts.size()]));
        });
    }

    public Observable<List<Server>> storeProtocolsList(final List<Server> accounts) {
        return database.observeDatabase().flatMap(connection -> store(connection, accounts));
    }
}
