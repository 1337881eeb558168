/*
 * Base for table definitions: subclasses give a name and a create step, built with static helpers
 * that assemble column text and run CREATE TABLE and CREATE INDEX statements through the
 * connection's execSql.
 */
package app.database;

import java.util.Locale;

import app.util.log.Log;

/**
 * Base class for a table definition that creates its table in DB.
 */
public abstract class TableDefinition {

    public abstract String getName();

    public abstract void create(final DatabaseConnection connection);

    protected static String appendDefinition(final StringBuilder builder, final String name,
            final String dataType) {
        // Returns the fragment without appending it, so the caller must append it before the next
        // call; an empty builder with ("id", "INTEGER") gives "id INTEGER", a later ("name",
        // "TEXT") gives ", name TEXT".
        return (builder.length() == 0 ? "" : ", ") + name + " " + dataType;
    }

    protected static String joinWithSpaces(final String... parts) {
        final StringBuilder result = new StringBuilder();
        // joinWithSpaces("TEXT", "NOT NULL") gives "TEXT NOT NULL"; no parts give an empty string.
        for (int i = 0; i < parts.length; i++) {
            if (i != 0) {
                result.append(' ');
            }
            result.append(parts[i]);
        }
        return result.toString();
    }

    protected static void createTable(final DatabaseConnection connection, final String name,
            final String contents) {
        // IF NOT EXISTS makes a repeat call leave an existing table alone; names and contents are
        // concatenated unquoted, so they must already be valid SQL.
        connection.execSql("CREATE TABLE IF NOT EXISTS " + name + "(" + contents + ")");
        Log.INSTANCE.info("Finished creating table: %s", name);
    }

    protected static void createIndex(final DatabaseConnection connection, final String indexName,
            final String tableName, final String columns) {
        connection.execSql(String.format(Locale.ENGLISH, "CREATE INDEX %s ON %s(%s)", indexName,
                tableName, columns));
    }
}
