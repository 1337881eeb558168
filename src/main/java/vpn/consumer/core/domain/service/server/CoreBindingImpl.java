/*
 * Passes each CoreBinding call straight to the injected ServerApi and returns its stream
 * unchanged, so errors, threading and emptiness all come from the gateway.
 */
package vpn.consumer.core.domain.service.server;

import com.app.vpn.domain.model.ServerInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

import vpn.consumer.core.domain.gateway.ServerApi;

/**
 * The server list through the server gateway: its update, its refresh job and its places.
 */
public final class CoreBindingImpl implements CoreBinding {

    private final ServerApi serverApi;

    public CoreBindingImpl(ServerApi serverApi) {
        this.serverApi = serverApi;
    }

    @Override
    public Completable updateServers() {
        return serverApi.updateServerList();
    }

    @Override
    public Completable scheduleServerRefresh() {
        return serverApi.scheduleRefreshJob();
    }

    @Override
    public Maybe<List<ServerInfo>> getServers() {
        // An empty Maybe from the gateway reaches the caller as is.
        return serverApi.fetchAllPops();
    }
}
