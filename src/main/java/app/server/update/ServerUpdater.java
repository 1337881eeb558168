/*
 * A facade over four updaters (server fetcher, pops, protocols and capacities). Each is held as a
 * Dagger Lazy, so it is only built when the method that needs it is first used, and later calls
 * reuse that instance. Every method is a single delegation that returns the delegate's Observable
 * unchanged.
 */
package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.model.Server;
import app.model.Protocol;
import app.model.Pop;
import app.model.value.ServerCapacity;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public final class ServerUpdater {
    private final Lazy<ServerFetcher> updateServersLazy;
    private final Lazy<PopUpdater> updatePopsLazy;
    private final Lazy<ProtocolUpdater> updateProtocolsLazy;
    private final Lazy<CapacityUpdater> updateCapacityLazy;

    @Inject
    public ServerUpdater(Lazy<ServerFetcher> updateServersLazy,
                         Lazy<PopUpdater> updatePopsLazy,
                         Lazy<ProtocolUpdater> updateProtocolsLazy,
                         Lazy<CapacityUpdater> updateCapacityLazy) {
        this.updateServersLazy = updateServersLazy;
        this.updatePopsLazy = updatePopsLazy;
        this.updateProtocolsLazy = updateProtocolsLazy;
        this.updateCapacityLazy = updateCapacityLazy;
    }

    /**
     * Despite its name, this writes per-protocol capacity rows through CapacityUpdater, not
     * protocol rows.
     */
    public final Observable<List<ServerCapacity>> updateServerProtocols(List<? extends JsonServer> jsonServers) {
        return this.updateCapacityLazy.get().updateCapacity(jsonServers);
    }

    public final Observable<List<Pop>> updateServerPops(List<? extends JsonServer> serverList) {
        return this.updatePopsLazy.get().updatePops(serverList);
    }

    /**
     * The wildcard list is cast to List<JsonProtocol> to match ProtocolUpdater's parameter type.
     * No elements are converted here.
     */
    public final Observable<List<Protocol>> updateProtocols(List<? extends JsonProtocol> jsonProtocols) {
        Observable<List<Protocol>> result = this.updateProtocolsLazy.get().updateProtocols((List<JsonProtocol>) jsonProtocols);
        return result;
    }

    /**
     * Casts the wildcard list and hands it to ServerFetcher.mapServers, returning that Observable
     * as is.
     */
    public final Observable<List<Server>> updateServers(List<? extends JsonServer> serverList) {
        Observable<List<Server>> result = this.updateServersLazy.get().mapServers((List<JsonServer>) serverList);
        return result;
    }
}
