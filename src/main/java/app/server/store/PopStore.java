package app.server.store;

import app.database.DatabaseConnection;
import app.database.DatabaseOpener;
import app.db.dao.PopDao;
import app.model.Location;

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

    public Observable<List<Location>> store(DatabaseConnection connection, List<Location> locations) {
        return Observable.just(locations).map(locationList -> {
            popDao.store(connection, locationList.toArray(new Location[locationList.size()]));
            return locationList;
        });
    }

    public Observable<List<Location>> storePopsList(final List<Location> locations) {
        return database.observeDatabase().flatMap(connection -> store(connection, locations));
    }

}
