/*
 * Persists ServerCapacity lists through the server protocol DAO. storeCapacityList waits for a
 * database connection and passes it to store, which writes the list and then re-emits it
 * unchanged.
 */
package app.server.store;

import app.database.DatabaseConnection;
import app.database.DatabaseOpener;
import app.db.dao.ServerProtocolDao;
import app.model.value.ServerCapacity;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CapacityStore {
    private final DatabaseOpener database;
    private final ServerProtocolDao capacityDao;

    @Inject
    public CapacityStore(DatabaseOpener database, ServerProtocolDao capacityDao) {
        this.database = database;
        this.capacityDao = capacityDao;
    }

    public Observable<List<ServerCapacity>> store(DatabaseConnection connection, List<ServerCapacity> serverCapacities) {
        // Wrapping the list in just and map defers the DAO write until subscription, and any
        // exception thrown by the DAO reaches subscribers as onError.
        return Observable.just(serverCapacities).map(serverCapacityList -> {
            capacityDao.store(connection, serverCapacityList.toArray(new ServerCapacity[serverCapacityList.size()]));
            return serverCapacityList;
        });
    }
    
    public Observable<List<ServerCapacity>> storeCapacityList(final List<ServerCapacity> serverCapacities) {
        return database.observeDatabase().flatMap(connection -> store(connection, serverCapacities));
    }
}
