package app.db.query;

/**
 * An ordering of a query: the column to order by and its direction.
 */
public class OrderField {

    /**
     * Both values are stored exactly as given. The direction is a free string that is not checked,
     * and null is accepted.
     */
    private final String column;
    private final String direction;

    public OrderField(String column, String direction) {
        this.column = column;
        this.direction = direction;
    }

    public final String getColumn() {
        return column;
    }

    public final String getDirection() {
        return direction;
    }
}
