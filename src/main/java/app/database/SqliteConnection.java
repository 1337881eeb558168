/*
 * Implements the connection interface by passing each call unchanged to one SQLiteDatabase, so
 * return values, exceptions and transaction rules are Android's own.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * This class implements DatabaseConnection interface.
 */
public class SqliteConnection implements DatabaseConnection {

    private final SQLiteDatabase database;

    public SqliteConnection(final SQLiteDatabase database) {

        this.database = database;
    }

    @Override
    public int delete(final String table, final String whereClause, final String[] whereArgs) {

        // Returns the count of deleted rows; a null whereClause targets every row of the table.
        return database.delete(table, whereClause, whereArgs);
    }

    @Override
    public long insertWithConflict(final String table, final String nullColumnHack,
            final ContentValues values, final int conflictAlgorithm) {

        // Returns the new row ID, or -1 when the insert fails or is ignored under the chosen
        // conflict algorithm.
        return database.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    @Override
    public Cursor rawQuery(final String query, final String[] args) {

        return database.rawQuery(query, args);
    }

    @Override
    public void execSql(final String sql, final Object... bindArgs) {

        // Meant for statements that return no rows; bindArgs fill the ? placeholders in order.
        database.execSQL(sql, bindArgs);
    }

    @Override
    public SQLiteStatement compileStatement(final String sql) throws SQLException {

        return database.compileStatement(sql);
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public void endTransaction() {
        // Must follow beginTransaction. The transaction commits only if setTransactionSuccessful
        // was called in between; otherwise it rolls back.
        database.endTransaction();
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }
}
