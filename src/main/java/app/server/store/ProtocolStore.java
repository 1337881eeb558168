/*
 * Writes Protocol lists through ProtocolDao, either on a connection the caller already holds
 * (store) or on one taken from DatabaseOpener (storeProtocolsList).
 */
package app.server.store;

import app.database.DatabaseConnection;
import app.database.DatabaseOpener;
import app.db.dao.ProtocolDao;
import app.model.Protocol;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ProtocolStore {
    private final ProtocolDao protocolDao;
    private final DatabaseOpener database;

    @Inject
    public ProtocolStore(ProtocolDao protocolDao, DatabaseOpener database) {
        this.protocolDao = protocolDao;
        this.database = database;
    }

    /**
     * The insert sits in doOnNext, so it runs on subscription rather than at this call, and again
     * on every re-subscription. The same list is then passed downstream unchanged.
     */
    public Observable<List<Protocol>> store(DatabaseConnection connection, List<Protocol> protocols) {
        return Observable.just(protocols).doOnNext(protocolList -> {
            protocolDao.insertAll(connection, protocolList.toArray(new Protocol[protocolList.size()]));
        });
    }

    public Observable<List<Protocol>> storeProtocolsList(final List<Protocol> protocols) {
        return database.observeDatabase().flatMap(connection -> store(connection, protocols));
    }
}
