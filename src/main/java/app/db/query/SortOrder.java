/*
 * Static factory producing ascending OrderField entries for query sorting.
 */
package app.db.query;

public abstract class SortOrder {

    public static OrderField ascending(String orderBy) {
        // Pairs orderBy with the space-padded ASC keyword.
        return new OrderField(orderBy, " ASC ");
    }
}
