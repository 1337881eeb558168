/*
 * Saves Pop lists through PopDao. storePopsList gets a connection from the database opener and
 * hands it to store, which writes the list and emits it back.
 */
package app.server.store;

import app.database.DatabaseConnection;
import app.database.DatabaseOpener;
import app.db.dao.PopDao;
import app.model.Pop;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PopStore {

    private final PopDao popDao;
    private final DatabaseOpener database;

    @Inject
    public PopStore(PopDao popDao, DatabaseOpener database) {
        this.popDao = popDao;
        this.database = database;
    }

    /**
     * The write runs only when the returned observable is subscribed, and an empty list passes an
     * empty array to the DAO.
     */
    public Observable<List<Pop>> store(DatabaseConnection connection, List<Pop> locations) {
        return Observable.just(locations).map(locationList -> {
            popDao.store(connection, locationList.toArray(new Pop[locationList.size()]));
            return locationList;
        });
    }

    public Observable<List<Pop>> storePopsList(final List<Pop> locations) {
        return database.observeDatabase().flatMap(connection -> store(connection, locations));
    }

}
