package app.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.database.DatabaseConnection;
import app.db.mapper.ServerJoinMapper;
import app.db.query.ServerFilter;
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
        Server[] accounts = new Server[items.length];
        for (int i = 0; i < items.length; i++) accounts[i] = items[i].getServer();
        replaceStatuses(db, accounts);
    }

    @Override
    protected void onUpdated(DatabaseConnection db, ServerJoin item) {
        Server account = item.getServer();
        Log.INSTANCE.log("Updated Server: %s", account.getName());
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

    public Observable<ServerJoin> getServerJoinsByPopWithJoins(DatabaseConnection db, String countryCode, String city, ServerFilter... orderBy) {
        String query = "SELECT AVG(server_protocol_table_capacity) as serverCapacity, server_table.*, pop_table.*, server_status_table.*,ping_table.* FROM server_table LEFT JOIN pop_table ON server_table_pop = pop_table_name LEFT JOIN ping_table ON ping_table_ping_name = server_table_name LEFT JOIN server_protocol_table ON server_protocol_table_server_name = server_table_name LEFT JOIN server_status_table ON server_status_table_server_name = server_table_name WHERE pop_table_country_code = ? AND pop_table_city = ? GROUP BY server_table_name" + orderBy(orderBy);
        return queryRaw(db, query, countryCode, city);
    }

    void replaceStatuses(DatabaseConnection db, Server[] accounts) {
        SQLiteStatement statement = db.compileStatement("REPLACE INTO server_status_table(server_status_table_server_name, server_status_table_maintenance, server_status_table_scheduled, server_status_table_exists, server_status_table_ip) VALUES (?, ?, ?, ?, ?);");
        for (Server account : accounts) {
            statement.bindString(1, account.getName());
            statement.bindLong(2, account.isMaintenance() ? 1L : 0L);
            statement.bindLong(3, account.getScheduledMaintenance());
            statement.bindLong(4, account.exists() ? 1L : 0L);
            statement.bindString(5, account.getIpAddress() == null ? "" : account.getIpAddress());
            statement.execute();
        }
        statement.close();
    }
}
