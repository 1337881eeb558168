package app.db.dao;

import app.database.BaseDao;
import app.db.query.ServerFilter;

import g.o.d.e_2;
import g.o.d.h_2;

public abstract class OrderedDao<T> extends BaseDao<T> {
    public static final OrderedDao.OrderClauses clauses = new OrderedDao.OrderClauses((e_2) null);

    public static final String orderBy(ServerFilter... orderFields) {
        return clauses.orderBy(orderFields);
    }

    public static final class OrderClauses {
        public final String orderBy(ServerFilter... orderFields) {
            h_2.b(orderFields, "orderFields");
            StringBuilder stringBuilder = new StringBuilder();
            int i;
            if (!(orderFields.length == 0)) {
                stringBuilder.append(" ORDER BY ");
                i = 0;

                for (int length = orderFields.length; i < length; ++i) {
                    if (i != 0) {
                        stringBuilder.append(", ");
                    }

                    stringBuilder.append(orderFields[i].getColumn());
                    stringBuilder.append(orderFields[i].getDirection());
                }
            }

            String result = stringBuilder.toString();
            h_2.a(result, "stringBuilder.toString()");
            return result;
        }

        private OrderClauses() {
        }

        public OrderClauses(e_2 marker) {
            this();
        }


    }
}
