/*
 * Reads pop rows joined with their servers, server status, ping and protocol capacity, and exposes
 * each query as a deferred RxJava Observable of PopJoin values built by PopJoinMapper. Every read
 * query keeps only servers whose status row marks them as existing and not in maintenance and
 * whose average protocol capacity is below 100. It reports the number of such distinct servers as
 * serverCount. On the write side, a single insert hands the Pop part to the injected PopDao, while
 * bulk replacement is refused. Public getters build their SQL on subscription and pass it through
 * queryRaw, which logs it before running the inherited query.
 */
package app.db.dao;

import android.database.Cursor;

import app.database.DatabaseConnection;
import app.db.mapper.PopJoinMapper;
import app.db.query.OrderField;
import app.db.query.SortOrder;
import app.model.Pop;
import app.model.value.PopJoin;
import app.util.log.Log;

import javax.inject.Inject;

import rx.Observable;

public class PopJoinDao extends OrderedDao<PopJoin> {

    /**
     * Handles pop table writes; insert delegates the Pop part of each join to it.
     */
    private PopDao popDao;

    @Inject
    public PopJoinDao(PopDao popDao) {
        this.popDao = popDao;
    }

    /**
     * Wraps the inherited query in defer, so the SQL is logged when a subscriber arrives, once per
     * subscription, rather than when the Observable is built.
     */
    private Observable<PopJoin> queryRaw(DatabaseConnection db, String query, String... args) {
        return Observable.defer(() -> {
            Log.INSTANCE.log(query);
            return query(db, query, args);
        });
    }

    @Override
    protected Observable<PopJoin> mapCursor(Cursor cursor) {
        return Observable.defer(() -> new PopJoinMapper(cursor).toObservable());
    }

    @Override
    protected void replaceAll(DatabaseConnection db, PopJoin[] items) {
        // Any bulk store routed to this DAO fails with IllegalStateException; only single inserts
        // are written.
        throw new IllegalStateException("Unsupported operation.");
    }

    public Observable<PopJoin> getPops(DatabaseConnection db) {
        // Lists every active pop ordered by country, then by city within a country.
        return getActivePopsWithJoins(db, SortOrder.ascending("pop_table_country"), SortOrder.ascending("pop_table_city"));
    }

    public Observable<PopJoin> getPopByName(DatabaseConnection db, String name) {
        // Because the WHERE clause tests server_status_table columns, pops with no existing,
        // non-maintenance server are dropped even though the joins are LEFT joins: a missing
        // status row gives NULL, which fails the equality tests. For the capacity filter, a server
        // with protocol capacities 80 and 110 averages 95 and is kept, while one with no protocol
        // rows averages NULL and is dropped. No ORDER BY is added here.
        String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_name = ? GROUP BY pop_table_city,pop_table_country_code";
        return queryRaw(db, query, name);
    }

    public Observable<PopJoin> getPopsByCountryAndCity(DatabaseConnection db, String countryCode, String city) {
        return getPopsByCountryAndCityWithJoins(db, countryCode, city, SortOrder.ascending("pop_table_city"));
    }

    public Observable<PopJoin> getPopsByCountryAndCityWithJoins(DatabaseConnection db, String countryCode, String city, OrderField... orderBy) {
        return Observable.defer(() -> {
            // Applies the same filters as getPopByName, narrowed to one country code and city. The
            // orderBy text is appended directly after the GROUP BY clause.
            String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_country_code = ? AND pop_table_city = ? GROUP BY pop_table_city,pop_table_country_code" + orderBy(orderBy);
            String[] params = new String[]{countryCode, city};
            return queryRaw(db, query, params);
        });
    }

    public Observable<PopJoin> getPopsByCountryWithJoins(DatabaseConnection db, String countryCode, OrderField... orderBy) {
        return Observable.defer(() -> {
            String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_country_code = ? GROUP BY pop_table_city,pop_table_country_code" + orderBy(orderBy);
            return queryRaw(db, query, countryCode);
        });
    }

    public Observable<PopJoin> getActivePopsWithJoins(DatabaseConnection db, OrderField... orderBy) {
        return Observable.defer(() -> {
            // Groups by pop name, so each pop gives its own row. The country and city queries
            // instead group by city and country code, which can merge pops that share a city.
            String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 GROUP BY pop_table_name" + orderBy(orderBy);
            return queryRaw(db, query);
        });
    }

    @Override
    protected void onUpdated(DatabaseConnection db, PopJoin item) {
        Pop location = item.getPop();
        Log.INSTANCE.log("Updated Pop: %s", location.getName());
    }

    @Override
    protected long insert(DatabaseConnection db, PopJoin item) {
        // Only the Pop part is written; the ping and server-count columns of the join are not
        // stored.
        return popDao.insert(db, item.getPop());
    }

    public Observable<PopJoin> getPopsByCountry(DatabaseConnection db, String countryCode) {
        return getPopsByCountryWithJoins(db, countryCode, SortOrder.ascending("pop_table_country"));
    }

    @Override
    protected void onStored(DatabaseConnection db, PopJoin[] items) {
        Log.INSTANCE.log("Stored Pop Joins: %s", items.length);
    }

    public Observable<PopJoin> searchPopsByCountry(DatabaseConnection db, String country) {
        return Observable.defer(() -> {
            String query = "SELECT COUNT(DISTINCT(server_table_name)) as serverCount, pop_table.*,ping_table.* FROM pop_table LEFT JOIN server_table ON server_table_pop = pop_table_name LEFT JOIN server_status_table ON server_table_name = server_status_table_server_name LEFT JOIN ping_table ON pop_table_name = ping_table_ping_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name WHERE (SELECT AVG(server_protocol_table_capacity) FROM server_protocol_table WHERE server_protocol_table_server_name = server_table_name)< 100 AND server_status_table_exists = 1 AND server_status_table_maintenance = 0 AND pop_table_country LIKE ? GROUP BY pop_table_city,pop_table_country_code";
            // Wrapping the input in % makes this a substring match, so any country name containing
            // the text matches. Any % or _ the caller passes also acts as a wildcard, and SQLite's
            // LIKE ignores ASCII case by default.
            String[] params = new String[]{"%" + country + "%"};
            Log.INSTANCE.log(query);
            return queryRaw(db, query, params);
        });
    }
}
