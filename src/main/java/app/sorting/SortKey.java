/*
 * Maps each of three sort choices to a fixed identifier string, which getValue returns unchanged.
 */
package app.sorting;

import org.jetbrains.annotations.NotNull;

public enum SortKey {
    COUNTRY("pop_table_country"),
    CITY("pop_table_city"),
    NAME("pop_table_name");

    @NotNull
    private final String value;

    SortKey(@NotNull String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
