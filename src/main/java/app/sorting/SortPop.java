/*
 * Wraps a sort key and a sort order as an OrderField by passing each one's getValue() to the
 * superclass. It also keeps both originals, so equality, hashing and the text form use them rather
 * than the superclass values.
 */
package app.sorting;

import org.jetbrains.annotations.NotNull;

import app.db.query.OrderField;
import kotlin.jvm.internal.Intrinsics;

public final class SortPop extends OrderField {

    @NotNull
    private final SortKey sortKey;

    @NotNull
    private final SortOrder sortOrder;

    public SortPop(@NotNull SortKey key,
                   @NotNull SortOrder order) {
        // Calling getValue() here means a null key or order fails during construction, before
        // either field is assigned.
        super(key.getValue(),
                order.getValue());

        sortKey = key;
        sortOrder = order;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SortPop) {
                SortPop other = (SortPop) obj;
                // Two instances are equal only when both key and order match; Intrinsics.areEqual
                // compares with equals and treats two nulls as equal.
                if (Intrinsics.areEqual(sortKey, other.sortKey) && Intrinsics.areEqual(sortOrder, other.sortOrder)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as key hash * 31 + order hash, so objects equal by the check above
        // get equal hash codes.
        return (sortKey != null ? sortKey.hashCode() : 0) * 31 + (sortOrder != null ? sortOrder.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SortPop(key=" + sortKey + ", order=" + sortOrder + ")";
    }
}
