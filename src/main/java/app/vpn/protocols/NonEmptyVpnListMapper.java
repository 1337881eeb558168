/*
 * Rx function that wraps a list of ports in a Maybe, so an empty list completes without emitting
 * and a non-empty list passes on as one value.
 */
package app.vpn.protocols;

import com.velvivia.consumervpn.domain.model.Port;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.List;

final class NonEmptyVpnListMapper<T, R> implements Function {

	/**
	 * The mapper holds no state, so one shared instance serves every caller.
	 */
	public static final NonEmptyVpnListMapper INSTANCE = new NonEmptyVpnListMapper();

	public final Maybe<List<Port>> toSingleOrEmpty(List<Port> it) {

		// An empty list completes the Maybe without a value.
		return it.isEmpty() ? Maybe.empty() : Maybe.just(it);
	}

	@Override
	public Object apply(Object o) {

		return toSingleOrEmpty((List) o);
	}
}
