/*
 * Reads server join records matching a country and a name, running the join DAO query only after
 * the database connection observable emits.
 */
package app.server.query;

import app.database.DatabaseOpener;
import app.db.dao.ServerDao;
import app.db.dao.ServerJoinDao;
import app.model.value.ServerJoin;

import javax.inject.Inject;

import rx.Observable;

public class CityQuery {
    private final DatabaseOpener database;
    private final ServerJoinDao cityDao;

    @Inject
    public CityQuery(DatabaseOpener database, ServerJoinDao cityDao, ServerDao serverDao) {
        this.database = database;
        this.cityDao = cityDao;
    }

    public Observable<ServerJoin> getCity(String country, String name) {
        // flatMap runs the query once for each emitted connection and merges all the resulting
        // rows into one stream.
        return database.observeDatabase().flatMap(connection -> cityDao.getServerJoinsByPop(connection, country, name));
    }
}
