/*
 * Defines favorite_table with three columns and no primary key: favorite name, protocol id and
 * item name. An index on the favorite name column is created after the table, so rows can be found
 * by favorite.
 */
package app.db.table;

import app.database.TableDefinition;
import app.database.DatabaseConnection;

public class FavoriteTable extends TableDefinition {
    @Override
    public String getName() {
        return "favorite_table";
    }

    @Override
    public void create(DatabaseConnection databaseConnection) {
        // Column fragments are collected in declaration order and passed to createTable as one
        // definition string.
        StringBuilder builder = new StringBuilder();
        builder.append(appendDefinition(builder, "favorite_table_favorite_name", "TEXT"));
        builder.append(appendDefinition(builder, "favorite_table_protocol_id", "INTEGER"));
        builder.append(appendDefinition(builder, "favorite_table_item_name", "TEXT"));
        createTable(databaseConnection, "favorite_table", builder.toString());
        createIndex(databaseConnection, "favorite_table_favorite_name_index", "favorite_table", "favorite_table_favorite_name");
    }
}
