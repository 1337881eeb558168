/*
 * Persists server rows, each a name and a pop, and their status rows through a ServerJoinDao built
 * on this DAO; reads are mapped with ServerStatusMapper. storeServers is the full-refresh path: it
 * wipes both tables and rewrites them inside one transaction. Single updates rewrite the status
 * row too, and countServers reports the size of server_table.
 */
package app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.database.DatabaseConnection;
import app.db.mapper.ServerStatusMapper;
import app.model.Server;
import app.util.log.Log;

import javax.inject.Inject;

import rx.Observable;

public class ServerDao extends OrderedDao<Server> {

    @Inject
    public ServerDao() {
    }

    @Override
    protected Observable<Server> mapCursor(Cursor cursor) {
        return new ServerStatusMapper(cursor).toObservable();
    }

    @Override
    protected void replaceAll(DatabaseConnection db, Server[] items) {
        // One compiled REPLACE is reused for every server; bindString throws if a name or pop is
        // null.
        SQLiteStatement statement = db.compileStatement("REPLACE INTO server_table(server_table_name, server_table_pop) VALUES (?, ?);");
        for (Server server : items) {
            statement.bindString(1, server.getName());
            statement.bindString(2, server.getPop());
            statement.execute();
        }
        statement.close();
    }

    @Override
    protected void onUpdated(DatabaseConnection db, Server item) {
        Log.INSTANCE.log("Updated Server: %s", item.getName());
        // The status fields live in server_status_table, so the status row is rewritten here
        // alongside the server.
        new ServerJoinDao(this).replaceStatuses(db, new Server[]{item});
    }

    @Override
    protected long insert(DatabaseConnection db, Server item) {
        ContentValues cv = new ContentValues();
        cv.put("server_table_name", item.getName());
        cv.put("server_table_pop", item.getPop());
        return db.insertWithConflict("server_table", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    protected void onStored(DatabaseConnection db, Server[] items) {
        Log.INSTANCE.log("Stored Servers: %s", items.length);
    }

    public void storeServers(DatabaseConnection db, Server... items) {
        long ms = System.currentTimeMillis();
        db.beginTransaction();

        try {
            // Clearing first makes this a full replacement: servers absent from items are removed
            // along with their statuses. If any later step throws, setTransactionSuccessful is
            // never reached and endTransaction rolls back, so the old rows, including the deleted
            // ones, remain.
            clearTables(db);
            replaceAll(db, items);
            (new ServerJoinDao(this)).replaceStatuses(db, items);
            db.setTransactionSuccessful();
            onStored(db, items);
        } finally {
            db.endTransaction();
        }

        ms = System.currentTimeMillis() - ms;
        Log.INSTANCE.log("Timing: Store Item took %s ms", ms);
    }

    private void clearTables(DatabaseConnection db) {
        db.delete("server_table", null, null);
        db.delete("server_status_table", null, null);
    }

    public int countServers(DatabaseConnection db) {
        String query = "SELECT  COUNT(*)  FROM server_table";
        Cursor cursor = db.rawQuery(query, new String[0]);
        // COUNT(*) always returns exactly one row, so moveToFirst succeeds even on an empty table,
        // which gives 0.
        cursor.moveToFirst();
        int rowCount = cursor.getInt(0);
        cursor.close();
        return rowCount;
    }
}
