package vpn.consumer.core.domain.service.server;

import com.app.vpn.domain.model.ServerInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * The server list the app connects from.
 */
public interface CoreBinding {

    Completable updateServers();

    Completable scheduleServerRefresh();

    Maybe<List<ServerInfo>> getServers();
}
