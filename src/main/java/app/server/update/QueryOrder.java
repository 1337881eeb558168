/*
 * Ranks two strings against a search query for sorting: strings starting with the query come
 * first, then strings merely containing it, then the rest, all compared case-sensitively. The
 * static method forwards to the companion instance.
 */
package app.server.update;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QueryOrder {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int compareByQuery(String left, String right, String query) {
            Intrinsics.checkParameterIsNotNull(left, "left");
            Intrinsics.checkParameterIsNotNull(right, "right");
            Intrinsics.checkParameterIsNotNull(query, "query");
            boolean leftStarts = StringsKt.startsWith(left, query, false);
            boolean rightStarts = StringsKt.startsWith(right, query, false);
            // Example with query "an": "ant" starts with it and "ban" does not, so "ant" sorts
            // first with -1; two prefix matches fall back to plain lexicographic order.
            if (leftStarts && !rightStarts) {
                return -1;
            }
            if (!leftStarts && rightStarts) {
                return 1;
            }
            if (leftStarts && rightStarts) {
                return left.compareTo(right);
            }
            boolean leftContains = StringsKt.contains(left, query, false);
            boolean rightContains = StringsKt.contains(right, query, false);
            if (leftContains != rightContains) {
                return leftContains ? -1 : 1;
            }
            if (leftContains) {
                // For "ban" against "can" with query "an", this is 1 minus 2, giving -1; strings
                // containing nothing compare equal below.
                return left.compareTo(query) - right.compareTo(query);
            }
            return 0;
        }
    }

    public static final int compareByQuery(String str, String str2, String str3) {
        return companion.compareByQuery(str, str2, str3);
    }
}
