package app.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This class holds the database name, version and the table definitions to create.
 */
public class TableDefinition implements TableSchema {

    private int version;
    private String name;
    private LinkedHashMap<String, ColumnDefinition> columns;

    public TableDefinition(final String name, final int version) {
        this.name = name;
        this.version = version;
        columns = new LinkedHashMap<>();
    }

    @Override
    public int getVersion() {
        return version;
    }

    public void addColumn(final ColumnDefinition column) {
        columns.put(column.getName(), column);
    }

    @Override
    public List<ColumnDefinition> getColumns() {
        return new ArrayList<>(columns.values());
    }

    @Override
    public String getName() {
        return name;
    }
}
