package app.vpn.protocols;

import com.app.vpn.domain.model.VpnProtocolInfo;

import app.vpn.model.VpnPortOptions;

import io.reactivex.functions.Function;

final class VpnProtocolMapper<T, R> implements Function {

	public static final VpnProtocolMapper INSTANCE = new VpnProtocolMapper();

	public final VpnProtocolInfo toVpnProtocolInfo(VpnPortOptions it) {

		return new VpnProtocolInfo(it.getPort());
	}

	@Override
	public Object apply(Object o) {

		return toVpnProtocolInfo((VpnPortOptions) o);
	}
}
