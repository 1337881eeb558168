/*
 * Copies the incoming protocol list into a new LinkedList and sends it to ProtocolStore for
 * storage, all in one Observable chain.
 */
package app.server.update;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;

import app.model.Protocol;
import app.server.store.ProtocolStore;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class ProtocolUpdater {
    private final ProtocolStore protocolStore;

    @Inject
    public ProtocolUpdater(ProtocolStore protocolStore) {
        this.protocolStore = protocolStore;
    }

    /**
     * Observable.just defers both the copy and the store until subscription. Because of the copy,
     * changes made to the caller's list after the copy do not alter what is stored.
     */
    public Observable<List<Protocol>> updateProtocols(List<JsonProtocol> jsonProtocols) {
        return Observable.just(jsonProtocols).map(jsonProtocolList -> {
            List protocolList = new LinkedList<>();
            protocolList.addAll(jsonProtocolList);
            return protocolList;
        }).flatMap(protocolStore::storeProtocolsList);
    }
}
