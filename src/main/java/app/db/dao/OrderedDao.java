/*
 * Builds the ORDER BY suffix that DAOs append to their SQL. The static orderBy forwards to one
 * shared OrderClauses instance. That instance joins the fields in array order after a leading
 * space and the keyword.
 */
package app.db.dao;

import app.database.BaseDao;
import app.db.query.OrderField;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderedDao<T> extends BaseDao<T> {
    public static final OrderedDao.OrderClauses clauses = new OrderedDao.OrderClauses();

    public static final String orderBy(OrderField... orderFields) {
        return clauses.orderBy(orderFields);
    }

    public static final class OrderClauses {
        public final String orderBy(OrderField... orderFields) {
            Intrinsics.checkParameterIsNotNull(orderFields, "orderFields");
            StringBuilder stringBuilder = new StringBuilder();
            int i;
            // An empty array skips the whole block and returns an empty string, so callers can
            // append the result without checking.
            if (!(orderFields.length == 0)) {
                stringBuilder.append(" ORDER BY ");
                i = 0;

                for (int length = orderFields.length; i < length; ++i) {
                    // A separator goes before every field but the first; with three fields that
                    // gives exactly two ", " separators.
                    if (i != 0) {
                        stringBuilder.append(", ");
                    }

                    // Column and direction are appended with nothing between them, so any spacing
                    // must come from the direction string itself.
                    stringBuilder.append(orderFields[i].getColumn());
                    stringBuilder.append(orderFields[i].getDirection());
                }
            }

            String result = stringBuilder.toString();
            Intrinsics.checkExpressionValueIsNotNull(result, "stringBuilder.toString()");
            return result;
        }

        private OrderClauses() {
        }
    }
}
