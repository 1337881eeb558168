package app.database;

import rx.Observable;
import rx.functions.Func0;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * This class allow us to open DB.
 */
public class DatabaseOpener {
    private final DatabaseHelper helper;

    public DatabaseOpener(final Context context, final DatabaseSchema schema, final MigrationRunner migrations) {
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
    public Observable<DatabaseConnection> observeDatabase() {
        return Observable.defer(new Func0<Observable<DatabaseConnection>>() {
            @Override
            public Observable<DatabaseConnection> call() {
                // defer delays getWritableDatabase, which may create or migrate the database,
                // until subscription, and repeats it for every subscriber. An exception thrown
                // here reaches the subscriber as onError.
                return Observable.just(openWritableDatabase());
            }
        });
    }
}
