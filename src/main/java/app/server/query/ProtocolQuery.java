/*
 * Read-only lookups of protocol rows and port lists, all built the same way: the database
 * observable is flat-mapped so that each connection it emits runs one ProtocolDao query, and the
 * DAO's results are merged into the returned stream. Nothing is queried until the caller
 * subscribes.
 */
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

    public Observable<Protocol> getProtocol(Server server, String name) {
        return database.observeDatabase().flatMap(connection -> protocolDao.getProtocolForServerAndName(connection, server, name));
    }

    /**
     * Unlike getProtocol, which gives the DAO only server and name, this also forwards the
     * scramble flag, port and protocol to the DAO's exact lookup.
     */
    public Observable<Protocol> getProtocolExact(Server server,
                                            boolean scrambleEnabled,
                                            int port,
                                            String protocol, String name) {
        return database.observeDatabase().flatMap(connection ->
                protocolDao.getProtocolForServerExact(connection, server, scrambleEnabled, port, protocol, name));
    }

    public Observable<List<Integer>> getPorts(String name, String protocol, boolean scrambleEnabled) {
        return database.observeDatabase().flatMap(connection -> protocolDao.getPortsByNameAndProtocol(connection, name, protocol, scrambleEnabled));
    }

    /**
     * Takes the same arguments as getPorts, but routes them to the DAO's
     * distinct-ports-with-cipher query instead.
     */
    public Observable<List<Integer>> getPortsWithCipher(String name, String protocol, boolean scrambleEnabled) {
        return database.observeDatabase().flatMap(connection -> protocolDao.getDistinctPortsWithCipher(connection, name, protocol, scrambleEnabled));
    }
}
