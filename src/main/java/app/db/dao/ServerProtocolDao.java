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
    protected Observable<ServerCapacity> mapCursor(Cursor c) {
        return new ServerProtocolMapper(c).toObservable();
    }

    @Override
    protected void onUpdated(DatabaseConnection db, ServerCapacity s) {
        Log.logger.log("Updated Capacity of Server %s and Protocol Id %d", s.getServer(), s.getProtocol());
    }

    @Override
    protected void replaceAll(DatabaseConnection db, ServerCapacity[] arr) {
        String sql =
                "REPLACE INTO server_protocol_table(server_protocol_table_server_name, server_protocol_table_protocol_id, server_protocol_table_capacity) VALUES (?, ?, ?);";

        SQLiteStatement stmt = db.compileStatement(sql);

        for (ServerCapacity sp : arr) {
            stmt.bindString(1, sp.getServer());
            stmt.bindLong(2, sp.getProtocol());
            stmt.bindLong(3, sp.getCapacity());
            stmt.execute();
        }
        stmt.close();
    }

    @Override
    protected long insert(DatabaseConnection db, ServerCapacity s) {
        ContentValues values = new ContentValues();
        values.put("server_protocol_table_server_name", s.getServer());
        values.put("server_protocol_table_protocol_id", s.getProtocol());
        values.put("server_protocol_table_capacity", s.getCapacity());

        return db.insertWithConflict("server_protocol_table", null,
                values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    protected void onStored(DatabaseConnection db, ServerCapacity[] arr) {
        Log.logger.log("Stored Capacity for %d servers", arr.length);
    }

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
