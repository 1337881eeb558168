/*
 * Rx function that wraps a list of server info entries in a Maybe, so an empty list completes
 * without emitting and a non-empty list passes on as one value.
 */
package app.vpn.servers;

import com.app.vpn.domain.model.ServerInfo;

import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import java.util.List;

final class NonEmptyPopListMapper<T, R> implements Function {

	/**
	 * The mapper holds no state, so one shared instance serves every caller.
	 */
	public static final NonEmptyPopListMapper INSTANCE = new NonEmptyPopListMapper();

	public final Maybe<List<ServerInfo>> toSingleOrEmpty(List<ServerInfo> it) {

		// An empty list completes the Maybe without a value.
		return it.isEmpty() ? Maybe.empty() : Maybe.just(it);
	}

	@Override
	public Object apply(Object o) {

		return toSingleOrEmpty((List) o);
	}
}
