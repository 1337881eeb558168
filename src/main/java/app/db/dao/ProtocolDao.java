/*
 * Stores and reads protocol rows, each holding a name, port, protocol type, optional cipher,
 * scramble settings, hostname and remote id, and maps query results to Protocol objects through
 * ProtocolMapper. Bulk writes reuse one compiled REPLACE statement. Single writes go through
 * insertWithConflict with replace-on-conflict, and both paths log through the onUpdated and
 * onStored hooks. Reads either list the distinct ports for a name, protocol type and scramble
 * flag, or look up one protocol linked to a server through server_protocol_table.
 */
package app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.database.DatabaseConnection;
import app.db.mapper.ProtocolMapper;
import app.model.Server;
import app.model.Protocol;
import app.util.log.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ProtocolDao extends OrderedDao<Protocol> {

    @Inject
    public ProtocolDao() {
    }

    /**
     * Passes straight to the inherited query helper and adds no logging or defer of its own.
     */
    private Observable<Protocol> queryRaw(DatabaseConnection db, String query, String... args) {
        return query(db, query, args);
    }

    @Override
    protected Observable<Protocol> mapCursor(Cursor cursor) {
        return new ProtocolMapper(cursor).toObservable();
    }

    @Override
    protected void replaceAll(DatabaseConnection db, Protocol[] items) {
        // The statement is compiled once and rebound for each item. Each bind overwrites the
        // previous item's value, so all nine columns must be bound on every pass. A row that
        // clashes on a unique or primary key is deleted and rewritten rather than rejected.
        SQLiteStatement statement = db.compileStatement("REPLACE INTO protocol_table(protocol_table_id, protocol_table_name, protocol_table_cipher, protocol_table_port, protocol_table_protocol, protocol_table_scramble_enabled, protocol_table_scramble_word, protocol_table_hostname, protocol_table_remote_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?);");
        for (Protocol item : items) {
            statement.bindLong(1, item.getId());
            statement.bindString(2, item.getName());
            // bindString rejects null, so a missing cipher is stored as an empty string. Name,
            // protocol, hostname and remote id have no such guard and must be non-null.
            statement.bindString(3, item.getCipher() == null ? "" : item.getCipher());
            statement.bindLong(4, item.getPort());
            statement.bindString(5, item.getProtocol());
            // The flag is stored as 1 or 0, the same encoding the read queries compare against
            // with "1" and "0".
            statement.bindLong(6, item.isScrambleEnabled() ? 1L : 0L);
            statement.bindString(7, item.getScrambleWord() == null ? "" : item.getScrambleWord());
            statement.bindString(8, item.getHostname());
            statement.bindString(9, item.getRemoteId());
            statement.execute();
        }
        statement.close();
    }

    @Override
    protected void onUpdated(DatabaseConnection db, Protocol item) {
        Log.INSTANCE.log("Updated Protocol: %s", item.getName());
    }

    @Override
    protected long insert(DatabaseConnection db, Protocol item) {
        // Unlike replaceAll, this path keeps a null cipher or scramble word as NULL.
        // getDistinctPortsWithCipher excludes both NULL and empty ciphers, so either path gives
        // the same result there.
        ContentValues values = new ContentValues();
        values.put("protocol_table_id", item.getId());
        values.put("protocol_table_name", item.getName());
        values.put("protocol_table_cipher", item.getCipher());
        values.put("protocol_table_port", item.getPort());
        values.put("protocol_table_protocol", item.getProtocol());
        values.put("protocol_table_scramble_enabled", item.isScrambleEnabled());
        values.put("protocol_table_scramble_word", item.getScrambleWord());
        values.put("protocol_table_hostname", item.getHostname());
        values.put("protocol_table_remote_id", item.getRemoteId());
        return db.insertWithConflict("protocol_table", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    protected void onStored(DatabaseConnection db, Protocol[] items) {
        Log.INSTANCE.log("Stored Protocols: %s", items.length);
    }

    public Observable<List<Integer>> getDistinctPortsWithCipher(DatabaseConnection db, String name, String protocol, boolean scrambleEnabled) {
        // GROUP BY port leaves one row per port, so the list holds distinct ports, and rows with a
        // NULL or empty cipher are skipped. For example, matching rows on ports 443, 443 and 1194,
        // all with ciphers set, give a list of 443 and 1194. The order is not guaranteed because
        // there is no ORDER BY. No match yields an empty list.
        return this.queryRaw(db,
                "SELECT * FROM protocol_table WHERE protocol_table_name = ? AND protocol_table_protocol = ? AND protocol_table_scramble_enabled = ? AND protocol_table_cipher IS  NOT  NULL  AND protocol_table_cipher !=  ''  GROUP BY protocol_table_port",
                new String[]{name, protocol, scrambleEnabled ? "1" : "0"}).map(Protocol::getPort).toList().defaultIfEmpty(new ArrayList<>());
    }

    public Observable<Protocol> getProtocolForServerAndName(DatabaseConnection db, Server server, String name) {
        // Follows the link table from protocol to server by server name. LIMIT 1 means at most one
        // Protocol is emitted, and none when the server has no protocol of that name.
        String query = "SELECT * FROM protocol_table INNER JOIN server_protocol_table ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_name = ? LIMIT 1";
        return this.queryRaw(db, query, new String[]{server.getName(), name});
    }

    public Observable<Protocol> getProtocolForServerExact(DatabaseConnection db, Server server, boolean scrambleEnabled, int port, String protocol, String name) {
        String query = "SELECT * FROM protocol_table INNER JOIN server_protocol_table ON server_protocol_table_protocol_id = protocol_table_id INNER JOIN server_table ON server_table_name = server_protocol_table_server_name WHERE server_table_name = ? AND protocol_table_scramble_enabled = ? AND protocol_table_port = ? AND protocol_table_protocol = ? AND protocol_table_name = ? LIMIT 1";
        // The port is matched through its string form. All five conditions must hold, so this
        // emits nothing unless that exact combination exists.
        return this.queryRaw(db, query, new String[]{server.getName(), scrambleEnabled ? "1" : "0", String.valueOf(port), protocol, name});
    }

    public Observable<List<Integer>> getPortsByNameAndProtocol(DatabaseConnection db, String name, String protocol, boolean scrambleEnabled) {
        // Works like getDistinctPortsWithCipher but without the cipher filter, so ports whose
        // protocol rows have no cipher are included.
        return this.queryRaw(db, "SELECT * FROM protocol_table WHERE protocol_table_name = ? AND protocol_table_protocol = ? AND protocol_table_scramble_enabled = ? GROUP BY protocol_table_port", new String[]{name, protocol, scrambleEnabled ? "1" : "0"}).map(Protocol::getPort).toList().defaultIfEmpty(new ArrayList());
    }
}
