/*
 * Opens the database whose name and version come from the DatabaseSchema. On first creation it
 * runs each TableDefinition's create through a SqliteConnection wrapper, and on a version increase
 * it passes the raw SQLiteDatabase to the MigrationRunner.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.log.Log;

/**
 * This class acts as DB helper.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private final Context context;
    private final DatabaseSchema schema;
    private final MigrationRunner migrations;

    public DatabaseHelper(final Context context, final DatabaseSchema schema,
            final MigrationRunner migrations) {
        super(context, schema.getName(), null, schema.getVersion());
        this.context = context;
        this.schema = schema;
        this.migrations = migrations;
    }

    public void createTables(final DatabaseConnection connection) {
        // Tables are created in the order getTables returns them.
        for (final TableDefinition table : schema.getTables()) {
            table.create(connection);
        }
        Log.INSTANCE.info("Finished creating database: %s", schema.getName());
    }

    @Override
    public void onCreate(final SQLiteDatabase wrappedDatabase) {
        createTables(new SqliteConnection(wrappedDatabase));
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        // Only an upgrade reaches the migrations, for example going from version 3 to 5 calls
        // migrate(context, db, 3, 5) once with both numbers.
        if (newVersion > oldVersion) {
            migrations.migrate(context, db, oldVersion, newVersion);
        }
    }
}
