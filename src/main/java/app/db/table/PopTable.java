/*
 * Defines pop_table with one row per name (a TEXT primary key), plus city, country and country
 * code as TEXT and latitude and longitude as INTEGER columns.
 */
package app.db.table;

import app.database.TableDefinition;
import app.database.DatabaseConnection;

public class PopTable extends TableDefinition {
    @Override
    public String getName() {
        return "pop_table";
    }

    @Override
    public void create(DatabaseConnection databaseConnection) {
        StringBuilder builder = new StringBuilder();
        builder.append(appendDefinition(builder, "pop_table_name", joinWithSpaces("TEXT", "PRIMARY KEY")));
        builder.append(appendDefinition(builder, "pop_table_city", "TEXT"));
        builder.append(appendDefinition(builder, "pop_table_country", "TEXT"));
        builder.append(appendDefinition(builder, "pop_table_country_code", "TEXT"));
        builder.append(appendDefinition(builder, "pop_table_lat", "INTEGER"));
        builder.append(appendDefinition(builder, "pop_table_lng", "INTEGER"));
        createTable(databaseConnection, "pop_table", builder.toString());
        // Both indexes are created after createTable because they refer to its columns. Run before
        // the table exists, the index statements would target a missing table.
        createIndex(databaseConnection, "pop_table_city_index", "pop_table", "pop_table_city");
        createIndex(databaseConnection, "pop_table_country_index", "pop_table", "pop_table_country");
    }
}
