/*
 * Maps a cursor row to a ServerJoin: a Server built from server_table and server_status_table
 * columns, a Ping named after the server, and the serverCapacity column as the capacity average.
 * Columns from the ping and status tables are optional. Each is first looked up with
 * getColumnIndex, so a query without those joins still maps, and a missing column gives 0 or
 * false.
 */
package app.db.mapper;

import android.database.Cursor;

import app.database.CursorMapper;
import app.model.Server;
import app.model.Ping;
import app.model.value.ServerJoin;

public class ServerJoinMapper extends CursorMapper<ServerJoin> {

    public ServerJoinMapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public ServerJoin createItem() {
        // capacityAverage comes from the serverCapacity column, which has no table prefix.
        return ServerJoin.builder()
                .setServer(buildStatus())
                .setPing(buildPing())
                .setCapacityAverage(getInteger("serverCapacity"))
                .build();
    }

    /**
     * The Ping name is server_table_name, the same value as the Server name, which keeps the two
     * linked by name.
     */
    private Ping buildPing() {
        return Ping.builder()
                .setName(getString("server_table_name"))
                .setPing(readPingCount())
                .build();
    }

    // The ping column is only present when the query joins the ping table.
    private int readPingCount() {
        return (getCursor().getColumnIndex("ping_table_ping") != -1) ? getInteger("ping_table_ping") : 0;
    }

    /**
     * getColumnIndex returns -1 for an absent column, and the scheduled time is then 0 instead of
     * a read on a missing column.
     */
    private long readScheduledTime() {
        return getCursor().getColumnIndex("server_status_table_scheduled") == -1 ? 0 : getLong("server_status_table_scheduled");
    }

    /**
     * Despite its name, buildStatus returns the whole Server, combining server_table identity
     * columns with server_status_table state.
     */
    private Server buildStatus() {
        return Server.newBuilder()
                .setName(getString("server_table_name"))
                .setPop(getString("server_table_pop"))
                .setIpAddress(getString("server_status_table_ip"))
                .setMaintenance(readMaintenance())
                .setScheduledMaintenance(readScheduledTime())
                .setExists(readExists())
                .build();
    }

    /**
     * If the column is absent, the result is false because && short-circuits. If it is present,
     * getBooleanOrDefault is passed true as the default.
     */
    private boolean readExists() {
        return getCursor().getColumnIndex("server_status_table_exists") != -1
                && getBooleanOrDefault("server_status_table_exists", true);
    }

    /**
     * Maintenance is true only when the column is present and holds exactly 1. A value of 0 or 2
     * gives false.
     */
    private boolean readMaintenance() {
        return getCursor().getColumnIndex("server_status_table_maintenance") != -1
                && getLong("server_status_table_maintenance") == 1;
    }
}
