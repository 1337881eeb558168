/*
 * Turns each VPN port option into a domain Port that carries only its port number, through one
 * shared stateless Rx mapping function.
 */
package app.vpn.protocols;

import com.velvivia.consumervpn.domain.model.Port;

import app.vpn.model.VpnPortOptions;

import io.reactivex.functions.Function;

final class VpnPortMapper<T, R> implements Function {

	public static final VpnPortMapper INSTANCE = new VpnPortMapper();

	public final Port toPort(VpnPortOptions it) {

		return new Port(it.getPort());
	}

	@Override
	public Object apply(Object o) {

		return toPort((VpnPortOptions) o);
	}
}
