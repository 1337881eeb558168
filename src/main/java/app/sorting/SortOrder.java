/*
 * Pairs each sort direction with its keyword string; the padding spaces let it be concatenated
 * between other text without adding separators.
 */
package app.sorting;

import org.jetbrains.annotations.NotNull;

public enum SortOrder {
    ASC(" ASC "),
    DESC(" DESC ");

    @NotNull
    private final String value;

    SortOrder(@NotNull String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
