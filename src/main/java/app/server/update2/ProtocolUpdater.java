package app.server.update2;

import com.cyvano.vpn.http.api.model.json.JsonProtocol;

import app.model.Connection;
import app.server.store.ServerStore;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import l.e_2;

public class ProtocolUpdater {
    private final ServerStore protocolStore;

    @Inject
    public ProtocolUpdater(ServerStore protocolStore) {
        this.protocolStore = protocolStore;
    }

    public e_2<List<Connection>> updateProtocols(List<JsonProtocol> jsonProtocols) {
        return e_2.c(jsonProtocols).e(jsonProtocolList -> {
            List protocolList = new LinkedList<>();
            protocolList.addAll(jsonProtocolList);
            return protocolList;
        }).c(protocolStore::storeServersList);
    }
}
