package app.vpn.protocols;

import com.velvivia.consumervpn.domain.model.Port;

import app.vpn.model.VpnPortOptions;

import io.reactivex.functions.Function;

final class VpnProtocolMapper<T, R> implements Function {

	public static final VpnProtocolMapper INSTANCE = new VpnProtocolMapper();

	public final Port toVpnProtocolInfo(VpnPortOptions it) {

		return new Port(it.getPort());
	}

	@Override
	public Object apply(Object o) {

		return toVpnProtocolInfo((VpnPortOptions) o);
	}
}
