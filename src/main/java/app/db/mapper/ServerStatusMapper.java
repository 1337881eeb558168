/*
 * Builds a Server from server_table and server_status_table columns. The three status readers
 * check getColumnIndex first, so a query without the status join still produces a Server with zero
 * schedule, no maintenance and exists false.
 */
package app.db.mapper;

import android.database.Cursor;

import app.database.CursorMapper;
import app.model.Server;

public class ServerStatusMapper extends CursorMapper<Server> {

    public ServerStatusMapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Server createItem() {
        return Server.newBuilder()
                .setName(getString("server_table_name"))
                .setPop(getString("server_table_pop"))
                .setIpAddress(getString("server_status_table_ip"))
                .setMaintenance(readMaintenance())
                .setScheduledMaintenance(readScheduledTime())
                .setExists(readExists())
                .build();
    }

    // Status columns are optional; missing ones fall back to defaults.
    private long readScheduledTime() {
        return getCursor().getColumnIndex("server_status_table_scheduled") == -1 ? 0 : getLong("server_status_table_scheduled");
    }

    /**
     * An absent column gives false. When the column is present, its value is read with plain
     * getBoolean, which has no explicit default.
     */
    private boolean readExists() {
        return getCursor().getColumnIndex("server_status_table_exists") != -1
                && getBoolean("server_status_table_exists");
    }

    /**
     * Only a stored value of exactly 1 counts as maintenance; a 0, any other number, or an absent
     * column all give false.
     */
    private boolean readMaintenance() {
        return getCursor().getColumnIndex("server_status_table_maintenance") != -1
        && getLong("server_status_table_maintenance") == 1;
    }
}
