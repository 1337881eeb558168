package app.database;

import java.util.List;

/**
 * This interface describes the database name, version and the tables to create.
 */
public interface DatabaseSchema {

    /**
     * Version of the schema described by getTables().
     */
    int getVersion();

    /**
     * The tables this schema creates.
     */
    List<TableDefinition> getTables();

    String getName();
}
