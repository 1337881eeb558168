/*
 * Combiner used by the seeders and the API updater: it receives one protocol list and one server
 * list and writes both to the database before returning true.
 */
package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func2;

/**
 * Updates the database with the given list of protocols and servers
 */
public final class UpdateAllFunction implements Func2<List<? extends JsonProtocol>, List<? extends JsonServer>, Boolean> {
    private final ServerUpdater databaseWriter;

    @Inject
    public UpdateAllFunction(ServerUpdater updateDatabase) {
        Intrinsics.checkParameterIsNotNull(updateDatabase, "updateDatabase");
        this.databaseWriter = updateDatabase;
    }

    @Override
    public Boolean call(List<? extends JsonProtocol> protocols, List<? extends JsonServer> servers) {
        Intrinsics.checkParameterIsNotNull(protocols, "protocols");
        Intrinsics.checkParameterIsNotNull(servers, "servers");
        // Protocols are subscribed before servers, pops and server protocols; the call blocks
        // until the last write completes, and throws NoSuchElementException if none emitted
        // anything.
        List results = (List) Observable.concat(this.databaseWriter.updateProtocols(protocols), this.databaseWriter.updateServers(servers), this.databaseWriter.updateServerPops(servers), this.databaseWriter.updateServerProtocols(servers)).toBlocking().last();
        return true;
    }
}
