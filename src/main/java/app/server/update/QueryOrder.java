package app.server.update;

import g.o.d.h_2;

public final class QueryOrder {
    public static final Companion companion = new Companion((g.o.d.e_2) null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(g.o.d.e_2 marker) {
            this();
        }

        public final int compareByQuery(String left, String right, String query) {
            h_2.b(left, "left");
            h_2.b(right, "right");
            h_2.b(query, "query");
            boolean leftStarts = g.t.f_2.b(left, query, false, 2, (Object) null);
            boolean rightStarts = g.t.f_2.b(right, query, false, 2, (Object) null);
            if (leftStarts && !rightStarts) {
                return -1;
            }
            if (!leftStarts && rightStarts) {
                return 1;
            }
            if (leftStarts && rightStarts) {
                return left.compareTo(right);
            }
            boolean leftContains = g.t.f_2.a(left, query, false, 2, (Object) null);
            boolean rightContains = g.t.f_2.a(right, query, false, 2, (Object) null);
            if (leftContains || rightContains) {
                return left.compareTo(query) - right.compareTo(query);
            }
            return 0;
        }
    }

    public static final int compareByQuery(String str, String str2, String str3) {
        return companion.compareByQuery(str, str2, str3);
    }
}
