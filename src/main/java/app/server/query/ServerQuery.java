package app.server.query;

import app.database.DatabaseOpener;
import app.db.dao.PopJoinDao;
import app.db.query.ServerFilter;
import app.model.value.PopJoin;
import app.server.update.QueryOrder;

import java.util.List;

import javax.inject.Inject;

import l.e_2;

public class ServerQuery {

    private final DatabaseOpener database;
    private final PopJoinDao serverDao;

    @Inject
    public ServerQuery(DatabaseOpener database, PopJoinDao serverDao) {
        this.database = database;
        this.serverDao = serverDao;
    }

    public e_2<PopJoin> getServers() {
        return database.observeDatabase().c(serverDao::getPops);
    }

    public e_2<PopJoin> getServersByCountry(String country) {
        return database.observeDatabase().c(connection -> serverDao.getPopByName(connection, country));
    }

    public e_2<PopJoin> getServersByCity(String country, String city) {
        return database.observeDatabase().c(connection -> serverDao.getPopsByCountryAndCity(connection, country, city));
    }

    public e_2<PopJoin> getServersWithFilters(ServerFilter... serverFilters) {
        return database.observeDatabase().c(connection -> serverDao.getActivePopsWithJoins(connection, serverFilters));
    }

    public e_2<PopJoin> getServersByGroup(String country) {
        return database.observeDatabase().c(connection -> serverDao.getPopsByCountry(connection, country));
    }

    public e_2<List<PopJoin>> getServersSorted(String query) {
        final String lowerCaseQuery = query.toLowerCase();
        return database.observeDatabase().c(connection -> serverDao.searchPopsByCountry(connection, lowerCaseQuery))
                .b((serverOne, serverTwo) ->
                        QueryOrder.compareByQuery(serverOne.getPop().getCountry().toLowerCase(),
                                serverTwo.getPop().getCountry().toLowerCase(), lowerCaseQuery));
    }
}
