package app.database;

import java.util.List;

/**
 * This interface describes the database name, version and the tables to create.
 */
public interface TableSchema {

    int getVersion();

    List<ColumnDefinition> getColumns();

    String getName();
}
