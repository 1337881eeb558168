/*
 * Flattens API server data into one ServerCapacity record per server and protocol pair, then hands
 * the whole list to CapacityStore for storage.
 */
package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonServer;

import app.model.value.ServerCapacity;
import app.server.store.CapacityStore;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public final class CapacityUpdater {
    private final CapacityStore storeCapacity;

    @Inject
    public CapacityUpdater(CapacityStore storeCapacity) {
        this.storeCapacity = storeCapacity;
    }

    /**
     * The list is built right away at call time; only the store step follows whatever Observable
     * CapacityStore returns. For example, two servers with three and one protocols yield four
     * records, each keyed by server name and protocol id. An empty input still reaches the store
     * as an empty list.
     */
    public final Observable<List<ServerCapacity>> updateCapacity(List<? extends JsonServer> jsonServers) {
        LinkedList<ServerCapacity> capacityList = new LinkedList<>();

        for (JsonServer server : jsonServers) {
            String serverName = server.getName();

            for (JsonProtocol protocol : server.getProtocols()) {
                ServerCapacity.ServerCapacityBuilder builder = ServerCapacity.builder();
                builder.setServer(serverName);
                builder.setProtocol(protocol.getId());
                builder.setCapacity(protocol.getCapacity());
                capacityList.add(builder.build());
            }
        }

        Observable<List<ServerCapacity>> result = storeCapacity.storeCapacityList(capacityList);

        return result;
    }
}
