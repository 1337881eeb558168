/*
 * Rx function that maps each pop to a server info entry by handing it to the shared model mapper.
 */
package app.vpn.servers;

import com.app.vpn.data.ModelMapper;
import com.app.vpn.domain.model.ServerInfo;

import app.vpn.model.VpnPop;

import io.reactivex.functions.Function;

final class PopMapper<T, R> implements Function {

	public static final PopMapper INSTANCE = new PopMapper();

	public final ServerInfo toServerInfo(VpnPop it) {

		return ModelMapper.toServerInfo(it);
	}

	@Override
	public Object apply(Object o) {

		// The untyped entry point casts first, so a non-pop argument fails with
		// ClassCastException.
		return toServerInfo((VpnPop) o);
	}
}
