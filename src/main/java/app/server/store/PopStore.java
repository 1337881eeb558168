package app.server.store;

import app.database.DatabaseConnection;
import app.database.DatabaseOpener;
import app.db.dao.PopDao;
import app.model.Location;

import java.util.List;

import javax.inject.Inject;

import l.e_2;

public class PopStore {

    private final PopDao popDao;
    private final DatabaseOpener database;

    @Inject
    public PopStore(PopDao popDao, DatabaseOpener database) {
        this.popDao = popDao;
        this.database = database;
    }

    public e_2<List<Location>> store(DatabaseConnection connection, List<Location> locations) {
        return e_2.c(locations).e(locationList -> {
            popDao.store(connection, locationList.toArray(new Location[locationList.size()]));
            return locationList;
        });
    }

    public e_2<List<Location>> storePopsList(final List<Location> locations) {
        return database.observeDatabase().c(connection -> store(connection, locations));
    }

}
