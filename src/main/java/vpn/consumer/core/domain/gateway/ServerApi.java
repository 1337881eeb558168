package vpn.consumer.core.domain.gateway;

import com.app.vpn.domain.model.ServerInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

/**
 * The server list: its update from the API, the places it holds, its refresh job.
 */
public interface ServerApi {

    Completable clearServerCache();

    Completable updateServerList();

    Maybe<List<ServerInfo>> fetchAllPops();

    Completable scheduleRefreshJob();
}
