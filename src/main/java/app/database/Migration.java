package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * This class use for migration implementation.
 */
public interface Migration {

    int getVersion();

    void migrate(final Context context, final SQLiteDatabase db);
}
