/*
 * Defines server_status_table with one row per server name (a TEXT primary key), holding
 * maintenance, scheduled and exists as INTEGER columns and the server IP as TEXT. No index is
 * added beyond the primary key.
 */
package app.db.table;

import app.database.TableDefinition;
import app.database.DatabaseConnection;

public class ServerStatusTable extends TableDefinition {
    @Override
    public String getName() {
        return "server_status_table";
    }

    @Override
    public void create(DatabaseConnection databaseConnection) {
        StringBuilder builder = new StringBuilder();
        builder.append(appendDefinition(builder, "server_status_table_server_name", joinWithSpaces("TEXT", "PRIMARY KEY")));
        // These INTEGER columns carry no default value or constraint in this definition.
        builder.append(appendDefinition(builder, "server_status_table_maintenance", "INTEGER"));
        builder.append(appendDefinition(builder, "server_status_table_scheduled", "INTEGER"));
        builder.append(appendDefinition(builder, "server_status_table_exists", "INTEGER"));
        builder.append(appendDefinition(builder, "server_status_table_ip", "TEXT"));
        createTable(databaseConnection, "server_status_table", builder.toString());
    }
}
