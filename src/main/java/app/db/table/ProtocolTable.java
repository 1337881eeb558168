/*
 * Defines protocol_table, keyed by an INTEGER id, with columns for name, cipher, port, protocol,
 * scramble flag and word, hostname and remote id. An index on the name column is added once the
 * table exists.
 */
package app.db.table;

import app.database.TableDefinition;
import app.database.DatabaseConnection;

public class ProtocolTable extends TableDefinition {
    @Override
    public String getName() {
        return "protocol_table";
    }

    @Override
    public void create(DatabaseConnection databaseConnection) {
        StringBuilder builder = new StringBuilder();
        // favorite_table and server_protocol_table hold INTEGER protocol id columns that pair with
        // this key by name, but no foreign key is declared.
        builder.append(appendDefinition(builder, "protocol_table_id", joinWithSpaces("INTEGER", "PRIMARY KEY")));
        builder.append(appendDefinition(builder, "protocol_table_name", "TEXT"));
        builder.append(appendDefinition(builder, "protocol_table_cipher", "TEXT"));
        builder.append(appendDefinition(builder, "protocol_table_port", "INTEGER"));
        builder.append(appendDefinition(builder, "protocol_table_protocol", "TEXT"));
        // The scramble setting is an INTEGER column because this schema uses no boolean type.
        builder.append(appendDefinition(builder, "protocol_table_scramble_enabled", "INTEGER"));
        builder.append(appendDefinition(builder, "protocol_table_scramble_word", "TEXT"));
        builder.append(appendDefinition(builder, "protocol_table_hostname", "TEXT"));
        builder.append(appendDefinition(builder, "protocol_table_remote_id", "TEXT"));
        createTable(databaseConnection, "protocol_table", builder.toString());
        createIndex(databaseConnection, "protocol_table_name_index", "protocol_table", "protocol_table_name");
    }
}
