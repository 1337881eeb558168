/*
 * Builds a Protocol from protocol_table columns: id and port as ints, scramble_enabled as a
 * boolean, and the remaining fields as strings.
 */
package app.db.mapper;

import android.database.Cursor;

import app.database.CursorMapper;
import app.model.Protocol;

public class ProtocolMapper extends CursorMapper<Protocol> {

    public ProtocolMapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Protocol createItem() {
        // Only hostname and remote_id are null-guarded: a null in either becomes "", so the built
        // Protocol never carries null there. Any other string column is passed through exactly as
        // read. Each guarded column is read twice, once for the check and once for the value.
        return Protocol.newBuilder()
                .setId(getInteger("protocol_table_id"))
                .setName(getString("protocol_table_name"))
                .setCipher(getString("protocol_table_cipher"))
                .setPort(getInteger("protocol_table_port"))
                .setProtocol(getString("protocol_table_protocol"))
                .setScrambleEnabled(getBoolean("protocol_table_scramble_enabled"))
                .setScrambleWord(getString("protocol_table_scramble_word"))
                .setHostname(getString("protocol_table_hostname") == null ? "" : getString("protocol_table_hostname"))
                .setRemoteId(getString("protocol_table_remote_id") != null ? getString("protocol_table_remote_id") : "")
                .build();
    }
}
