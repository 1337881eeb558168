/*
 * Entry point for database refresh and seeding jobs. Each public method waits for a connection
 * from DatabaseOpener and flat-maps it into one injected function, returning that function's
 * Boolean stream. The functions are used directly as flatMap operators, so each must accept the
 * emitted connection and return an Observable of Boolean. Nothing is touched until the returned
 * Observable is subscribed, and each subscription runs the job again.
 */
package app.server.update;

import app.database.DatabaseOpener;

import javax.inject.Inject;

import rx.Observable;

public final class UpdateUseCase {
    private final DatabaseOpener getDatabase;
    private final ApiDatabaseUpdater apiUpdateFunction;
    private final ServersDatabaseUpdater apiUpdateServersFunction;
    private final DatabaseLocaleUpdater popCountryNameUpdateFunction;
    private final ProtocolsDatabaseUpdater apiUpdateProtocolsFunction;
    private final ApiDatabaseSeeder updateAllIfEmptyFunction;
    private final DiskDatabaseSeeder seedDatabaseFunction;


    /**
     * The constructor parameter order differs from the field order, with the locale updater last.
     * Injection matches by type, but direct callers must follow this parameter order.
     */
    @Inject
    public UpdateUseCase(DatabaseOpener getDatabase,
                         ApiDatabaseUpdater apiUpdateFunction,
                         ServersDatabaseUpdater apiUpdateServersFunction,
                         ProtocolsDatabaseUpdater apiUpdateProtocolsFunction,
                         ApiDatabaseSeeder updateAllIfEmptyFunction,
                         DiskDatabaseSeeder seedDatabaseFunction,
                         DatabaseLocaleUpdater popCountryNameUpdateFunction) {
        this.getDatabase = getDatabase;
        this.apiUpdateFunction = apiUpdateFunction;
        this.apiUpdateServersFunction = apiUpdateServersFunction;
        this.popCountryNameUpdateFunction = popCountryNameUpdateFunction;
        this.apiUpdateProtocolsFunction = apiUpdateProtocolsFunction;
        this.updateAllIfEmptyFunction = updateAllIfEmptyFunction;
        this.seedDatabaseFunction = seedDatabaseFunction;
    }

    /**
     * Runs ApiDatabaseUpdater, whereas updateServers and updateProtocols call their own,
     * separately injected updaters.
     */
    public final Observable<Boolean> updateApi() {
        Observable<Boolean> result = getDatabase.observeDatabase()
                .flatMap(apiUpdateFunction);

        return result;
    }

    public final Observable<Boolean> updatePopCountryNames() {
        Observable<Boolean> result = getDatabase.observeDatabase()
                .flatMap(popCountryNameUpdateFunction);

        return result;
    }


    public final Observable<Boolean> updateServers() {
        Observable<Boolean> result = getDatabase.observeDatabase()
                .flatMap(apiUpdateServersFunction);

        return result;
    }

    public final Observable<Boolean> updateProtocols() {
        Observable<Boolean> result = getDatabase.observeDatabase()
                .flatMap(apiUpdateProtocolsFunction);

        return result;
    }

    /**
     * Runs ApiDatabaseSeeder; any emptiness check happens inside that function, not here.
     */
    public final Observable<Boolean> updateAllIfEmpty() {
        Observable<Boolean> result = getDatabase.observeDatabase()
                .flatMap(updateAllIfEmptyFunction);

        return result;
    }

    /**
     * Seeds through DiskDatabaseSeeder rather than the API-based functions used by the other
     * methods.
     */
    public final Observable<Boolean> seedDatabase() {
        Observable<Boolean> result = getDatabase.observeDatabase()
                .flatMap(seedDatabaseFunction);

        return result;
    }
}
