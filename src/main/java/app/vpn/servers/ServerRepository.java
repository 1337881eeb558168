/*
 * Gives the domain layer access to the VPN client's server list: it can refresh the list, read it
 * as ServerInfo lists, and schedule or clear cached data through shared emitter callbacks. Each
 * client call is converted to a Single. Its errors then pass through mapError, which delegates to
 * the one ErrorMapper that this repository owns.
 */
package app.vpn.servers;

import com.app.vpn.data.common.errors.ConnectionRepository;
import com.app.vpn.data.common.errors.ErrorMapper;
import app.rx.RxConverters;
import app.rx.RxErrorMapping;
import com.app.vpn.domain.model.ServerInfo;
import vpn.consumer.core.domain.gateway.ServerApi;

import vpn.client.VpnClient;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ServerRepository implements ServerApi, ConnectionRepository {

	private final VpnClient vpnSdk;

	private final ErrorMapper errorMapper = new ErrorMapper();

	public ServerRepository(VpnClient vpnSdk) {

		this.vpnSdk = vpnSdk;
	}

	@Override
	public Completable clearServerCache() {

		return Completable.create(ServerCacheClearer.INSTANCE);
	}

	public Throwable mapError(Throwable throwable) {

		return errorMapper.map(throwable);
	}

	@Override
	public Completable updateServerList() {

		// ignoreElement drops the refresh result. Callers learn only whether the update completed
		// or failed with a mapped error.
		Completable completable = RxErrorMapping.mapErrors(RxConverters.toSingle(vpnSdk.updateServers()), new Function1<Throwable, Throwable>() {

			@Override
			public Throwable invoke(Throwable it) {

				return ServerRepository.this.mapError(it);
			}
		})

		.ignoreElement();

		return completable;
	}

	@Override
	public Maybe<List<ServerInfo>> fetchAllPops() {

		// Errors are mapped first. The server list is then flattened into pops, each pop is
		// mapped, and the pops are gathered back into one list.
		Maybe serverInfos = RxErrorMapping.mapErrors(RxConverters.toSingle(vpnSdk.getServers()), new Function1<Throwable, Throwable>() {

			@Override
			public Throwable invoke(Throwable it) {

				return ServerRepository.this.mapError(it);
			}
		})

		.flatMapObservable(PopListFlattener.INSTANCE).map(PopMapper.INSTANCE).toList().flatMapMaybe(NonEmptyPopListMapper.INSTANCE);

		return serverInfos;
	}

	@Override
	public Completable scheduleRefreshJob() {

		return Completable.create(ServerRefreshJobTrigger.INSTANCE);
	}
}
