/*
 * Each call to get builds a fresh DatabaseDefinition and a new DatabaseOpener on the context from
 * the provider. The component wraps this factory with DoubleCheck.provider, so it is called once
 * and its opener is shared.
 */
package app.database;

import android.content.Context;

import app.db.table.FavoriteTable;
import app.db.table.PingTable;
import app.db.table.PopTable;
import app.db.table.ProtocolTable;
import app.db.table.ServerProtocolTable;
import app.db.table.ServerStatusTable;
import app.db.table.ServerTable;

import dagger.internal.Factory;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Opens the SDK's server database, version 1, with its seven tables.
 */
public final class DatabaseOpenerFactory implements Factory<DatabaseOpener> {
  private final Provider<Context> contextProvider;

  public DatabaseOpenerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseOpener get() {
    // The addTable calls fix the order in which getTables returns the tables: server first,
    // favorite last.
    DatabaseDefinition schema = new DatabaseDefinition("vpn_servers.db", 1);
    schema.addTable(new ServerTable());
    schema.addTable(new PopTable());
    schema.addTable(new ProtocolTable());
    schema.addTable(new ServerProtocolTable());
    schema.addTable(new ServerStatusTable());
    schema.addTable(new PingTable());
    schema.addTable(new FavoriteTable());
    // The migration runner gets an empty list, so no migration steps are registered for this
    // schema.
    return new DatabaseOpener(contextProvider.get(), schema, new MigrationRunner(Collections.<Migration>emptyList()));
  }

  public static DatabaseOpenerFactory create(Provider<Context> contextProvider) {
    return new DatabaseOpenerFactory(contextProvider);
  }
}
