/*
 * Queries PopJoin rows through PopJoinDao. Each method flat-maps the database observable so that
 * every emitted connection runs one DAO query. Most methods pass their arguments through
 * unchanged. getServersSorted also lower-cases the search text and collects all matches into one
 * list ordered by QueryOrder.
 */
package app.server.query;

import app.database.DatabaseOpener;
import app.db.dao.PopJoinDao;
import app.db.query.OrderField;
import app.model.value.PopJoin;
import app.server.update.QueryOrder;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ServerQuery {

    private final DatabaseOpener database;
    private final PopJoinDao serverDao;

    @Inject
    public ServerQuery(DatabaseOpener database, PopJoinDao serverDao) {
        this.database = database;
        this.serverDao = serverDao;
    }

    public Observable<PopJoin> getServers() {
        return database.observeDatabase().flatMap(serverDao::getPops);
    }

    /**
     * Despite the parameter name, the country string is handed to the DAO's pop-by-name lookup, so
     * what it matches against is set by that query.
     */
    public Observable<PopJoin> getServersByCountry(String country) {
        return database.observeDatabase().flatMap(connection -> serverDao.getPopByName(connection, country));
    }

    public Observable<PopJoin> getServersByCity(String country, String city) {
        return database.observeDatabase().flatMap(connection -> serverDao.getPopsByCountryAndCity(connection, country, city));
    }

    public Observable<PopJoin> getServers(OrderField... orderFields) {
        return database.observeDatabase().flatMap(connection -> serverDao.getActivePopsWithJoins(connection, orderFields));
    }

    public Observable<PopJoin> getServersByGroup(String country) {
        return database.observeDatabase().flatMap(connection -> serverDao.getPopsByCountry(connection, country));
    }

    /**
     * query must not be null, because toLowerCase runs when this method is called, before any
     * subscription. Lower-casing it once gives the DAO search and every comparator call the same
     * form. Country names are lower-cased with the default locale on each comparison. toSortedList
     * emits one list only after the source completes, so three matching rows arrive as a single
     * three-element list.
     */
    public Observable<List<PopJoin>> getServersSorted(String query) {
        final String lowerCaseQuery = query.toLowerCase();
        return database.observeDatabase().flatMap(connection -> serverDao.searchPopsByCountry(connection, lowerCaseQuery))
                .toSortedList((serverOne, serverTwo) ->
                        QueryOrder.compareByQuery(serverOne.getPop().getCountry().toLowerCase(),
                                serverTwo.getPop().getCountry().toLowerCase(), lowerCaseQuery));
    }
}
