/*
 * Reads the servers of one pop, joined with pop, ping, protocol capacity and status data, into
 * ServerJoin values, and writes server status rows. Inserts of the server itself go through the
 * injected ServerDao. replaceStatuses fills server_status_table and is also called by ServerDao
 * when it stores or updates servers.
 */
package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.DatabaseConnection;
import app.db.mapper.ServerJoinMapper;
import app.db.query.OrderField;
import app.db.query.SortOrder;
import app.model.Server;
import app.model.value.ServerJoin;
import app.util.log.Log;

import javax.inject.Inject;

import rx.Observable;

public class ServerJoinDao extends OrderedDao<ServerJoin> {

    private ServerDao serverDao;

    @Inject
    public ServerJoinDao(ServerDao serverDao) {
        this.serverDao = serverDao;
    }

    private Observable<ServerJoin> queryRaw(DatabaseConnection db, String query, String... args) {
        return query(db, query, args);
    }

    @Override
    protected Observable<ServerJoin> mapCursor(Cursor cursor) {
        return new ServerJoinMapper(cursor).toObservable();
    }

    @Override
    protected void replaceAll(DatabaseConnection db, ServerJoin[] items) {
        // Only status rows are written here; server_table itself is left unchanged by this bulk
        // replace.
        Server[] servers = new Server[items.length];
        for (int i = 0; i < items.length; i++) servers[i] = items[i].getServer();
        replaceStatuses(db, servers);
    }

    @Override
    protected void onUpdated(DatabaseConnection db, ServerJoin item) {
        Server server = item.getServer();
        Log.INSTANCE.log("Updated Server: %s", server.getName());
    }

    @Override
    protected long insert(DatabaseConnection db, ServerJoin item) {
        return serverDao.insert(db, item.getServer());
    }

    @Override
    protected void onStored(DatabaseConnection db, ServerJoin[] items) {
        Log.INSTANCE.log("Stored Server: %s", items.length);
    }

    public Observable<ServerJoin> getServerJoinsByPop(DatabaseConnection db, String countryCode, String city) {
        return getServerJoinsByPopWithJoins(db, countryCode, city, SortOrder.ascending("pop_table_name"));
    }

    public Observable<ServerJoin> getServerJoinsByPopWithJoins(DatabaseConnection db, String countryCode, String city, OrderField... orderBy) {
        // Groups by server, so each server gives one row, with serverCapacity as the average over
        // its protocol rows, or NULL when it has none. Filtering on pop columns drops servers
        // whose pop row is missing, despite the LEFT JOIN. Unlike the pop queries, no status or
        // capacity filter applies, so servers in maintenance are listed too. Ping rows are matched
        // by server name here.
        String query = "SELECT AVG(server_protocol_table_capacity) as serverCapacity, server_table.*, pop_table.*, server_status_table.*,ping_table.* FROM server_table LEFT JOIN pop_table ON server_table_pop = pop_table_name LEFT JOIN ping_table ON ping_table_ping_name = server_table_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name LEFT JOIN server_status_table ON server_status_table_server_name = server_table_name WHERE pop_table_country_code = ? AND pop_table_city = ? GROUP BY server_table_name" + orderBy(orderBy);
        return queryRaw(db, query, countryCode, city);
    }

    /**
     * Package-private and called by ServerDao inside its transaction. It opens and commits no
     * transaction itself, so callers that need atomic writes must wrap it in one.
     */
    void replaceStatuses(DatabaseConnection db, Server[] servers) {
        SQLiteStatement statement = db.compileStatement("REPLACE INTO server_status_table(server_status_table_server_name, server_status_table_maintenance, server_status_table_scheduled, server_status_table_exists, server_status_table_ip) VALUES (?, ?, ?, ?, ?);");
        for (Server server : servers) {
            statement.bindString(1, server.getName());
            statement.bindLong(2, server.isMaintenance() ? 1L : 0L);
            // Scheduled maintenance is stored as the raw long from the Server. A missing IP
            // becomes an empty string because bindString rejects null.
            statement.bindLong(3, server.getScheduledMaintenance());
            statement.bindLong(4, server.exists() ? 1L : 0L);
            statement.bindString(5, server.getIpAddress() == null ? "" : server.getIpAddress());
            statement.execute();
        }
        statement.close();
    }
}
