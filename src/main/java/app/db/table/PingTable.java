/*
 * Defines ping_table, keyed by ping name (a TEXT primary key) with an INTEGER ping value, so each
 * name holds at most one row.
 */
package app.db.table;

import app.database.TableDefinition;
import app.database.DatabaseConnection;

public class PingTable extends TableDefinition {
    @Override
    public String getName() {
        return "ping_table";
    }

    @Override
    public void create(DatabaseConnection databaseConnection) {
        StringBuilder builder = new StringBuilder();
        builder.append(appendDefinition(builder, "ping_table_ping_name", joinWithSpaces("TEXT", "PRIMARY KEY")));
        builder.append(appendDefinition(builder, "ping_table_ping", "INTEGER"));
        createTable(databaseConnection, "ping_table", builder.toString());
    }
}
