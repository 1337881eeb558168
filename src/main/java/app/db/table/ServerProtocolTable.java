/*
 * Defines server_protocol_table, which pairs server names with protocol ids and stores a capacity
 * for each pair. The composite primary key on name and id allows one row per combination. A server
 * can list several protocols, but never the same protocol twice.
 */
package app.db.table;

import app.database.TableDefinition;
import app.database.DatabaseConnection;

public class ServerProtocolTable extends TableDefinition {
    @Override
    public String getName() {
        return "server_protocol_table";
    }

    @Override
    public void create(DatabaseConnection databaseConnection) {
        StringBuilder builder = new StringBuilder();
        builder.append(appendDefinition(builder, "server_protocol_table_server_name", "TEXT"));
        builder.append(appendDefinition(builder, "server_protocol_table_protocol_id", "INTEGER"));
        builder.append(appendDefinition(builder, "server_protocol_table_capacity", "INTEGER"));
        // Composite primary key over server name and protocol id
        builder.append(appendDefinition(builder, "PRIMARY KEY", "(server_protocol_table_server_name,server_protocol_table_protocol_id)"));
        createTable(databaseConnection, "server_protocol_table", builder.toString());
    }
}
