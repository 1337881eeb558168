/*
 * Applies, in list order, every migration whose version is above oldVersion and at most
 * newVersion, passing the context and database through.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * This class use for running migrations.
 */
public class MigrationRunner {

    private List<Migration> migrations;

    public MigrationRunner(final List<Migration> migrations) {
        this.migrations = migrations;
    }

    public void migrate(final Context context, final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        for (final Migration migration : migrations) {
            // For example, oldVersion 2 and newVersion 4 run versions 3 and 4 but not 2; the list
            // is not sorted here, so its order is the execution order.
            if (migration.getVersion() > oldVersion && migration.getVersion() <= newVersion) {
                migration.migrate(context, db);
            }
        }
    }
}
