package app.server.store;

import app.database.DatabaseConnection;
import app.database.DatabaseOpener;
import app.db.dao.ServerDao;
import app.model.Account;

import java.util.List;

import javax.inject.Inject;

import l.e_2;

public class ProtocolStore {

    private final ServerDao protocolDao;
    private final DatabaseOpener database;

    @Inject
    public ProtocolStore(ServerDao protocolDao, DatabaseOpener database) {
        this.protocolDao = protocolDao;
        this.database = database;
    }

    public e_2<List<Account>> store(DatabaseConnection connection, List<Account> accounts) {
        return e_2.c(accounts).b(accountList -> {
            protocolDao.storeServers(connection, accounts.toArray(new Account[accounts.size()]));
        });
    }

    public e_2<List<Account>> storeProtocolsList(final List<Account> accounts) {
        return database.observeDatabase().c(connection -> store(connection, accounts));
    }
}
