/*
 * Keeps the per-server, per-protocol capacity rows in server_protocol_table. store deletes every
 * row and bulk-writes the new set in one transaction through a compiled REPLACE statement. insert
 * writes a single row, replacing any conflicting row. Mapping cursors to ServerCapacity values and
 * logging are hooks for the base DAO.
 */
package app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.database.BaseDao;
import app.database.DatabaseConnection;
import app.db.mapper.ServerProtocolMapper;
import app.model.value.ServerCapacity;
import app.util.log.Log;

import javax.inject.Inject;

import rx.Observable;

public class ServerProtocolDao extends BaseDao<ServerCapacity> {

    @Inject
    public ServerProtocolDao() {
    }

    private void deleteAll(DatabaseConnection db) {
        db.delete("server_protocol_table", null, null);
    }

    @Override
    protected Observable<ServerCapacity> mapCursor(Cursor cursor) {
        return new ServerProtocolMapper(cursor).toObservable();
    }

    @Override
    protected void onUpdated(DatabaseConnection db, ServerCapacity capacity) {
        Log.logger.log("Updated Capacity of Server %s and Protocol Id %d", capacity.getServer(), capacity.getProtocol());
    }

    @Override
    protected void replaceAll(DatabaseConnection db, ServerCapacity[] arr) {
        String sql =
                "REPLACE INTO server_protocol_table(server_protocol_table_server_name, server_protocol_table_protocol_id, server_protocol_table_capacity) VALUES (?, ?, ?);";

        SQLiteStatement stmt = db.compileStatement(sql);

        for (ServerCapacity capacity : arr) {
            stmt.bindString(1, capacity.getServer());
            stmt.bindLong(2, capacity.getProtocol());
            stmt.bindLong(3, capacity.getCapacity());
            stmt.execute();
        }
        stmt.close();
    }

    @Override
    protected long insert(DatabaseConnection db, ServerCapacity capacity) {
        ContentValues values = new ContentValues();
        values.put("server_protocol_table_server_name", capacity.getServer());
        values.put("server_protocol_table_protocol_id", capacity.getProtocol());
        values.put("server_protocol_table_capacity", capacity.getCapacity());

        return db.insertWithConflict("server_protocol_table", null,
                values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    protected void onStored(DatabaseConnection db, ServerCapacity[] arr) {
        Log.logger.log("Stored Capacity for %d servers", arr.length);
    }

    /**
     * Clears and refills the table in one transaction, so a failure part-way leaves the previous
     * rows unchanged. An empty argument list ends with an empty table. Timing covers the delete,
     * the writes and the commit.
     */
    public void store(DatabaseConnection db, ServerCapacity... items) {
        long timing = System.currentTimeMillis();

        db.beginTransaction();
        try {
            deleteAll(db);
            replaceAll(db, items);
            db.setTransactionSuccessful();
            onStored(db, items);
        } finally {
            db.endTransaction();
        }

        timing = System.currentTimeMillis() - timing;
        Log.logger.log("Timing: Store Item took %s ms", timing);
    }
}
