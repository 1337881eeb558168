package app.db.query;

public abstract class SortOrder {

    public static ServerFilter ascending(String orderBy) {
        return new ServerFilter(orderBy, " ASC ");
    }
}
