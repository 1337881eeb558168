/*
 * Fetches the ports offered for a protocol from the VPN client and returns them as a list of
 * domain Ports. The client's result is converted to a Single, and its errors are rewritten through
 * mapError. The list is then flattened into single items, each item is mapped to a Port, and the
 * items are gathered back into one list before it becomes a Maybe.
 */
package app.vpn.protocols;

import com.app.vpn.data.ModelMapper;
import com.app.vpn.data.common.errors.ConnectionRepository;
import com.app.vpn.data.common.errors.ErrorMapper;
import app.rx.RxConverters;
import com.velvivia.consumervpn.domain.model.Protocol;
import com.velvivia.consumervpn.domain.model.Port;
import vpn.consumer.core.domain.gateway.StatisticsApi;

import vpn.client.VpnClient;
import app.vpn.model.VpnPortOptions;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public final class VpnProtocolRepository implements StatisticsApi, ConnectionRepository {

	private final VpnClient vpnSdk;

	private final ErrorMapper errorMapper = new ErrorMapper();

	public VpnProtocolRepository(VpnClient vpnSdk) {

		this.vpnSdk = vpnSdk;
	}

	@Override
	public Maybe<List<Port>> fetchPorts(final Protocol protocol, final boolean scrambleEnabled) {

		// The connection type is always OPENVPN. Only the converted protocol and the scramble flag
		// change from call to call.
		Maybe protocols = ((Single) RxConverters.toSingle(vpnSdk.fetchPorts(ModelMapper.toVpnProtocol(protocol),
		                                                          app.vpn.model.ConnectionProtocol.OPENVPN, scrambleEnabled)))

		.onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<? extends VpnPortOptions>>>() {

			@Override
			public Single<List<VpnPortOptions>> apply(Throwable it) {

				// Errors are mapped before the list is flattened, so a failed fetch reaches
				// subscribers already translated by the ErrorMapper.
				return Single.error(VpnProtocolRepository.this.mapError(it));
			}
		}).flattenAsObservable(VpnListValidator.INSTANCE).map(VpnPortMapper.INSTANCE).toList().flatMapMaybe(NonEmptyVpnListMapper.INSTANCE);

		return protocols;
	}

	public Throwable mapError(Throwable throwable) {

		return errorMapper.map(throwable);
	}
}
