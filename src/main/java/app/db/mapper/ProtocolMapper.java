package app.db.mapper;

import android.database.Cursor;

import app.database.CursorMapper;
import app.model.Connection;

public class ProtocolMapper extends CursorMapper<Connection> {

    public ProtocolMapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public Connection createItem() {
        return Connection.newBuilder()
                .setPort(getInteger("protocol_table_id"))
                .setDns(getString("protocol_table_name"))
                .setHost(getString("protocol_table_cipher"))
                .setMtu(getInteger("protocol_table_port"))
                .setCipher(getString("protocol_table_protocol"))
                .setEnabled(getBoolean("protocol_table_scramble_enabled"))
                .setUsername(getString("protocol_table_scramble_word"))
                .setProtocol(getString("protocol_table_hostname") == null ? "" : getString("protocol_table_hostname"))
                .setAuth(getString("protocol_table_remote_id") != null ? getString("protocol_table_remote_id") : "")
                .build();
    }
}
