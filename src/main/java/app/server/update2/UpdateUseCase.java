package app.server.update2;

import app.database.DatabaseOpener;
import app.server.update.ApiDatabaseSeeder;
import app.server.update.ApiDatabaseUpdater;
import app.server.update.DatabaseLocaleUpdater;
import app.server.update.DiskDatabaseSeeder;
import app.server.update.ProtocolsDatabaseUpdater;
import app.server.update.ServersDatabaseUpdater;

import javax.inject.Inject;

import l.e_2;

public final class UpdateUseCase {
    private final DatabaseOpener getDatabase;
    private final ApiDatabaseUpdater apiUpdateFunction;
    private final ServersDatabaseUpdater apiUpdateServersFunction;
    private final DatabaseLocaleUpdater popCountryNameUpdateFunction;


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
    }

    public final e_2<Boolean> updateApi() {
        e_2<Boolean> result = getDatabase.observeDatabase()
                .c(apiUpdateFunction);

        return result;
    }

    public final e_2<Boolean> updatePopCountryNames() {
        e_2<Boolean> result = getDatabase.observeDatabase()
                .c(popCountryNameUpdateFunction);

        return result;
    }


    public final e_2<Boolean> updateServers() {
        e_2<Boolean> result = getDatabase.observeDatabase()
                .c(apiUpdateServersFunction);

        return result;
    }

}
