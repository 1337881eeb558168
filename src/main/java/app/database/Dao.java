package app.database;

/**
 * This marker interface maps database rows to objects.
 *
 * @param <T> - type which represents database row.
 */
public interface Dao<T> {
}
