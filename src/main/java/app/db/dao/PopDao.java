/*
 * Stores points of presence in pop_table and rewrites their localized country names. store wipes
 * the table and bulk-writes a new set through one compiled REPLACE statement, all inside a single
 * transaction. updateCountryNames first collects the distinct country codes, then runs one
 * compiled UPDATE per code, also in a transaction. Cursor mapping and logging hooks plug into the
 * base DAO.
 */
package app.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.database.DatabaseConnection;
import app.db.mapper.PopMapper;
import app.model.Pop;
import app.util.log.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

public class PopDao extends OrderedDao<Pop> {

    @Inject
    public PopDao() {
    }

    private void deleteAll(DatabaseConnection db) {
        db.delete("pop_table", null, null);
    }

    @Override
    protected Observable<Pop> mapCursor(Cursor cursor) {
        return new PopMapper(cursor).toObservable();
    }

    @Override
    protected void onUpdated(DatabaseConnection db, Pop pop) {
        Log.logger.log("Updated Pop: %s", pop.getCity());
    }

    /**
     * Each stored country name becomes the country's own display name in the given locale's
     * language. For example, a locale with language "de" and code "FR" gives Locale("de","FR"),
     * which displays as "Frankreich".
     */
    public void updateCountryNames(DatabaseConnection db, Locale locale) {
        long timing = System.currentTimeMillis();

        try {
            Cursor cursor = db.rawQuery("SELECT DISTINCT(pop_table_country_code) FROM pop_table",
                    new String[0]);
            // The codes are read into a list and the cursor is closed before any writes begin.
            List<String> countryCodes = new ArrayList<>(cursor.getCount());

            try {
                while (cursor.moveToNext()) {
                    countryCodes.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }

            String sql =
                    "UPDATE pop_table SET pop_table_country = ? WHERE pop_table_country_code = ? ;";

            // The statement is compiled once and reused for every code. Each new binding replaces
            // the previous one at the same index.
            SQLiteStatement statement = db.compileStatement(sql);

            db.beginTransaction();

            for (String code : countryCodes) {
                Locale countryLocale = new Locale(locale.getLanguage(), code);

                statement.bindString(1, countryLocale.getDisplayCountry(countryLocale));
                statement.bindString(2, code);

                statement.executeUpdateDelete();
            }
            statement.close();

            // The transaction is only marked successful after every update has run. If anything
            // throws first, endTransaction rolls back all the country renames together.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        timing = System.currentTimeMillis() - timing;

        Log.logger.log("Timing: Store Item took %s ms", timing);
    }

    @Override
    protected void replaceAll(DatabaseConnection db, Pop[] arr) {
        String sql =
                "REPLACE INTO pop_table(pop_table_name, pop_table_city, pop_table_country, pop_table_country_code, pop_table_lat, pop_table_lng) VALUES (?, ?, ?, ?, ?, ?);";

        SQLiteStatement statement = db.compileStatement(sql);

        for (Pop pop : arr) {
            statement.bindString(1, pop.getName());
            statement.bindString(2, pop.getCity() == null ? "" : pop.getCity());
            statement.bindString(3, pop.getCountry());
            statement.bindString(4, pop.getCountryCode());
            statement.bindDouble(5, pop.getLatitude());
            statement.bindDouble(6, pop.getLongitude());

            statement.execute();
        }
        statement.close();
    }

    @Override
    protected long insert(DatabaseConnection db, Pop pop) {
        ContentValues values = new ContentValues();
        values.put("pop_table_name", pop.getName());
        values.put("pop_table_city", pop.getCity());
        values.put("pop_table_country", pop.getCountry());
        values.put("pop_table_country_code", pop.getCountryCode());
        values.put("pop_table_lat", pop.getLatitude());
        values.put("pop_table_lng", pop.getLongitude());

        return db.insertWithConflict("pop_table", null,
                values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    protected void onStored(DatabaseConnection db, Pop[] arr) {
        Log.logger.log("Stored Pops: %s", arr.length);
    }

    /**
     * Replaces the whole table with items as one unit. If deleteAll or replaceAll throws,
     * endTransaction rolls back and the old rows stay. Passing no items leaves the table empty.
     * onStored runs after the success mark but before the commit in endTransaction.
     */
    public void store(DatabaseConnection db, Pop... items) {
        long timing = System.currentTimeMillis();

        db.beginTransaction();
        try {
            deleteAll(db);
            replaceAll(db, items);
            db.setTransactionSuccessful();
            onStored(db, items);
        } finally {
            db.endTransaction();
        }

        timing = System.currentTimeMillis() - timing;
        Log.logger.log("Timing: Store Item took %s ms", timing);
    }
}
