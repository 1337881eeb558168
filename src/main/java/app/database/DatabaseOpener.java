package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * This class allow us to open DB.
 */
public class DatabaseOpener {
    private final DatabaseHelper helper;

    public DatabaseOpener(final Context context, final TableSchema schema, final MigrationRunner migrations) {
        super();
        helper = new DatabaseHelper(context, schema, migrations);
    }

    private DatabaseConnection openWritableDatabase() {
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
        return new SqliteConnection(writableDatabase);
    }

    /**
     * This method return observed result after call of openWritableDatabase,
     * which gives us database connection.
     *
     * @return Observable - as success or as error.
     */
    public l.e_2<DatabaseConnection> observeDatabase() {
        return l.e_2.a(new l.o.n<l.e_2<DatabaseConnection>>() {
            @Override
            public l.e_2<DatabaseConnection> call() {
                return l.e_2.c(openWritableDatabase());
            }
        });
    }
}
