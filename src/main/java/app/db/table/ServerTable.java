/*
 * Defines server_table with one row per server name (a TEXT primary key) and its pop as TEXT. The
 * pop column matches pop_table's TEXT name key in type, but no foreign key is declared.
 */
package app.db.table;

import app.database.TableDefinition;
import app.database.DatabaseConnection;

public class ServerTable extends TableDefinition {
    @Override
    public String getName() {
        return "server_table";
    }

    @Override
    public void create(DatabaseConnection databaseConnection) {
        StringBuilder builder = new StringBuilder();
        builder.append(appendDefinition(builder, "server_table_name", joinWithSpaces("TEXT", "PRIMARY KEY")));
        builder.append(appendDefinition(builder, "server_table_pop", "TEXT"));
        createTable(databaseConnection, "server_table", builder.toString());
    }
}
