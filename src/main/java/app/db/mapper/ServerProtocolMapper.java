/*
 * Maps a server_protocol_table row to a ServerCapacity: the server name, the protocol id and the
 * capacity for that pairing.
 */
package app.db.mapper;

import android.database.Cursor;

import app.database.CursorMapper;
import app.model.value.ServerCapacity;

public class ServerProtocolMapper extends CursorMapper<ServerCapacity> {

    public ServerProtocolMapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public ServerCapacity createItem() {
        // A null server name would make setServer throw NullPointerException.
        return ServerCapacity.builder()
                .setCapacity(getInteger("server_protocol_table_capacity"))
                .setProtocol(getInteger("server_protocol_table_protocol_id"))
                .setServer(getString("server_protocol_table_server_name"))
                .build();
    }
}
