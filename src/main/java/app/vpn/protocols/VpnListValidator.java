package app.vpn.protocols;

import app.vpn.model.VpnPortOptions;

import io.reactivex.functions.Function;

import java.util.List;

final class VpnListValidator<T, R> implements Function {

	public static final VpnListValidator INSTANCE = new VpnListValidator();

	@Override
	public Object apply(Object o) {

		List list = (List) o;
		validateList(list);
		return list;
	}

	// Passes the list through so it can be flattened into its items.
	public final List<VpnPortOptions> validateList(List<VpnPortOptions> it) {

		return it;
	}
}
