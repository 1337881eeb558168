package app.server.store;

import app.database.DatabaseConnection;
import app.database.DatabaseOpener;
import app.db.dao.ProtocolDao;
import app.model.Connection;

import java.util.List;

import javax.inject.Inject;

import l.e_2;

public class ServerStore {
    private final ProtocolDao serverDao;
    private final DatabaseOpener database;

    @Inject
    public ServerStore(ProtocolDao serverDao, DatabaseOpener database) {
        this.serverDao = serverDao;
        this.database = database;
    }

    public e_2<List<Connection>> store(DatabaseConnection connection, List<Connection> servers) {
        return e_2.c(servers).b(serverList -> {
            serverDao.insertAll(connection, serverList.toArray(new Connection[serverList.size()]));
        });
    }

    public e_2<List<Connection>> storeServersList(final List<Connection> servers) {
        return database.observeDatabase().c(connection -> store(connection, servers));
    }
}
