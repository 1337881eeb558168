package app.server.query;

import app.database.DatabaseOpener;
import app.db.dao.ProtocolDao;
import app.model.Server;
import app.model.Protocol;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ProtocolQuery {

    private final DatabaseOpener database;
    private final ProtocolDao protocolDao;

    @Inject
    ProtocolQuery(DatabaseOpener database, ProtocolDao protocolDao) {
        this.database = database;
        this.protocolDao = protocolDao;
    }

    public Observable<Protocol> getProtocol(Server account, String protocolName) {
        return database.observeDatabase().flatMap(connection -> protocolDao.getProtocolForServerAndName(connection, account, protocolName));
    }

    public Observable<Protocol> getProtocolExact(Server account,
                                            boolean isLocal,
                                            int port,
                                            String protocolName, String cipherName) {
        return database.observeDatabase().flatMap(connection ->
                protocolDao.getProtocolForServerExact(connection, account, isLocal, port, protocolName, cipherName));
    }

    public Observable<List<Integer>> getServerIds(String country, String protocol, boolean isLocal) {
        return database.observeDatabase().flatMap(connection -> protocolDao.getPortsByNameAndProtocol(connection, country, protocol, isLocal));
    }

    public Observable<List<Integer>> getPopIds(String pop, String protocol, boolean isLocal) {
        return database.observeDatabase().flatMap(connection -> protocolDao.getDistinctPortsWithCipher(connection, pop, protocol, isLocal));
    }
}
