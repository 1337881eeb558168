/*
 * Rx function that turns a list of pops into an Observable emitting each element in list order, so
 * a list can be split into single items.
 */
package app.vpn.servers;

import app.vpn.model.VpnPop;

import io.reactivex.rxkotlin.ObservableKt;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

final class PopListFlattener<T, R> implements Function {

	public static final PopListFlattener INSTANCE = new PopListFlattener();

	public final Observable<VpnPop> toPopObservable(List<VpnPop> it) {

		// The RxKotlin iterable extension completes after the last element, or at once for an
		// empty list.
		return ObservableKt.toObservable(it);
	}

	@Override
	public Object apply(Object o) {

		return toPopObservable((List) o);
	}
}
