package app.server.query;

import app.database.DatabaseOpener;
import app.db.dao.ProtocolDao;
import app.model.Account;
import app.model.Connection;

import java.util.List;

import javax.inject.Inject;

import l.e_2;

public class ProtocolQuery {

    private final DatabaseOpener database;
    private final ProtocolDao protocolDao;

    @Inject
    ProtocolQuery(DatabaseOpener database, ProtocolDao protocolDao) {
        this.database = database;
        this.protocolDao = protocolDao;
    }

    public e_2<Connection> getProtocol(Account account, String protocolName) {
        return database.observeDatabase().c(connection -> protocolDao.getProtocolForServerAndName(connection, account, protocolName));
    }

    public e_2<Connection> getProtocolExact(Account account,
                                            boolean isLocal,
                                            int port,
                                            String protocolName, String cipherName) {
        return database.observeDatabase().c(connection ->
                protocolDao.getProtocolForServerExact(connection, account, isLocal, port, protocolName, cipherName));
    }

    public e_2<List<Integer>> getServerIds(String country, String protocol, boolean isLocal) {
        return database.observeDatabase().c(connection -> protocolDao.getPortsByNameAndProtocol(connection, country, protocol, isLocal));
    }

    public e_2<List<Integer>> getPopIds(String pop, String protocol, boolean isLocal) {
        return database.observeDatabase().c(connection -> protocolDao.getDistinctPortsWithCipher(connection, pop, protocol, isLocal));
    }
}
