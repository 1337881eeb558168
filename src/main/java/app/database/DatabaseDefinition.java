/*
 * Collects the name, version and table definitions of one database schema and hands them out
 * through the DatabaseSchema methods; the tables come back in the order they were first added.
 */
package app.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This class holds the database name, version and the table definitions to create.
 */
public class DatabaseDefinition implements DatabaseSchema {

    private int version;
    private String name;
    /**
     * Keyed by table name, so adding a second table with the same name replaces the first while
     * keeping the first one's position.
     */
    private LinkedHashMap<String, TableDefinition> tables;

    public DatabaseDefinition(final String name, final int version) {
        this.name = name;
        this.version = version;
        tables = new LinkedHashMap<>();
    }

    @Override
    public int getVersion() {
        return version;
    }

    public void addTable(final TableDefinition table) {
        tables.put(table.getName(), table);
    }

    @Override
    public List<TableDefinition> getTables() {
        // A new list on each call, so changing it leaves the stored tables as they are.
        return new ArrayList<>(tables.values());
    }

    @Override
    public String getName() {
        return name;
    }
}
