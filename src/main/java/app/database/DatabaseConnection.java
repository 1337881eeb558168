package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;

import java.io.Closeable;

/**
 * Abstracts the database connection.
 */
public interface DatabaseConnection extends Closeable {
    /**
     * The method for deleting rows in the database.
     *
     * @param table       the table to delete from.
     * @param whereClause the optional WHERE clause to apply when deleting.
     *                    Passing null will delete all rows.
     * @param whereArgs   You may include ?s in the where clause, which
     *                    will be replaced by the values from whereArgs. The values
     *                    will be bound as Strings.
     * @return the number of rows affected if a whereClause is passed in, 0
     * otherwise. To remove all rows and get a count pass "1" as the
     * whereClause.
     */
    int delete(String table, String whereClause, String[] whereArgs);

    /**
     * Method for inserting a row into the database.
     *
     * @param table          the table to insert the row into
     * @param nullColumnHack optional; may be <code>null</code>.
     *                       SQL doesn't allow inserting a completely empty row without
     *                       naming at least one column name.  If your provided <code>values
     *                       </code> is
     *                       empty, no column names are known and an empty row can't be inserted.
     *                       If not set to null, the <code>nullColumnHack</code> parameter
     *                       provides the name of nullable column name to explicitly insert a NULL into
     *                       in the case where your <code>values</code> is empty.
     * @param values         this map contains the initial column values for the
     *                       row. The keys should be the column names and the values the
     *                       column values
     * @param conflictAlgorithm the conflict algorithm to use on insertion
     * @return the row ID of the newly inserted row, or -1 if an error occurred
     */
    long insertWithConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm);

    /**
     * Runs the provided SQL and returns a {@link Cursor} over the result set.
     *
     * @param sql           the SQL query. The SQL string must not be ; terminated
     * @param selectionArgs You may include ?s in where clause in the query,
     *                      which will be replaced by the values from selectionArgs. The
     *                      values will be bound as Strings.
     * @return A {@link Cursor} object, which is positioned before the first entry. Note that
     * {@link Cursor}s are not synchronized, see the documentation for more details.
     */
    Cursor rawQuery(String sql, String[] selectionArgs);

    /**
     * Execute a single SQL statement that is NOT a SELECT or any other SQL
     * statement that returns data.
     *
     * <p>It has no means to return any data (such as the number of affected
     * rows).  Instead, you're encouraged to use {@link #compileStatement(String)}
     * if you can, or other methods available to you to introspect results. For
     * example, use {@link #insertWithConflict(String, String, ContentValues, int)} if you're
     * inserting a new row, etc.
     *
     * <p>Note for {@link #execSql(String, Object...) execSql} that transactions
     * started as a result of {@link #beginTransaction} only take effect on {@link
     * #execSql(String, Object...) execSql} for data manipulation statements(INSERT, UPDATE, DELETE, etc)
     * and for DDL statements that explicitly declare the use of the transaction
     * (e.g.: BEGIN TRANSACTION, ROLLBACK TRANSACTION, etc).  Normally, DDL statements
     * other than BEGIN, ROLLBACK, and COMMIT will be applied immediately.
     *
     * <p class="caution"><b>WARNING:</b> The SQL statement cannot be a query such
     * as SELECT.
     * Use {@link android.database.sqlite.SQLiteStatement#execute()} instead.</p>
     *
     * @see android.database.sqlite.SQLiteStatement#execute()
     * @param sql the SQL statement to be executed.  Multiple statements
     *            separated by semicolons are not supported.
     * @param bindArgs only byte[], String, Long and Double are supported in bindArgs.
     */
    void execSql(String sql, Object... bindArgs);

    /**
     * Compiles a SQL statement into a reusable pre-compiled statement object.
     * The parameters are identical to {@link #execSql(String, Object...)
     * execSql}.
     *
     * @param sql The sql statement to pre-compile.
     *
     * @return A pre-compiled {@link SQLiteStatement} object. Note that
     *         {@link SQLiteStatement}s are not synchronized, see the documentation for more details.
     *
     * @throws SQLException If the SQL string is invalid for
     *         some reason
     */
    SQLiteStatement compileStatement(String sql) throws SQLException;

    /**
     * End a transaction. See beginTransaction for notes about how to use this and when transactions
     * are committed and rolled back.
     */
    void endTransaction();

    /**
     * Begins a transaction in EXCLUSIVE mode.
     * Transactions can be nested. When the outer transaction is ended all of the work done in that transaction and
     * all of the nested transactions will be committed or rolled back. The changes will be rolled back if any
     * transaction is ended without being marked as successful. If the inner transaction is rolled back, then the whole outer
     * transaction will be rolled back when it is ended.
     */
    void beginTransaction();

    /**
     * Marks the current transaction as successful. Do not do any more database work between calling this and calling
     * endTransaction.
     */
    void setTransactionSuccessful();

}
