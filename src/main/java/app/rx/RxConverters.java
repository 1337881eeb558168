/*
 * Bridges a callback-based Subscribable into RxJava streams. Each subscriber to the returned
 * Observable or Single runs deferSubscribe and then subscribe on the same captured subscribable,
 * routing its callbacks into that subscriber's emitter. Disposal calls unsubscribe on it.
 */
package app.rx;

import vpn.client.rx.Subscribable;

import io.reactivex.functions.Action;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class RxConverters {
	/**
	 * Nothing runs until subscription. Each new subscriber repeats deferSubscribe and subscribe on
	 * the one shared subscribable, so two subscribers register two callback pairs on it.
	 */
	public static final <T> Observable<T> toObservable(final Subscribable<T> subscribable) {
		Intrinsics.checkParameterIsNotNull(subscribable, "subscribable");
		Observable<T> observable = Observable.create(new ObservableOnSubscribe<T>() {
			@Override
			public final void subscribe(ObservableEmitter<T> it) {
				Intrinsics.checkParameterIsNotNull(it, "it");
				// This runs ahead of subscribe on every subscription, once per subscriber rather
				// than once per created stream.
				subscribable.deferSubscribe();
				subscribable.subscribe(new ObservableNextFunction(it), new ObservableErrorFunction(it));
			}
		}).doOnDispose(new Action() {
			@Override
			public final void run() {
				// unsubscribe takes no argument, so it cannot tell which subscriber disposed.
				subscribable.unsubscribe();
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create<T> {\n…Dispose { unsubscribe() }");
		return observable;
	}

	/**
	 * Follows the same scheme as toObservable, but SingleSuccessFunction and SingleErrorFunction
	 * feed a SingleEmitter, so the stream ends after one value or one error.
	 */
	public static final <T> Single<T> toSingle(final Subscribable<T> subscribable) {
		Intrinsics.checkParameterIsNotNull(subscribable, "subscribable");
		Single<T> single = Single.create(new SingleOnSubscribe<T>() {
			@Override
			public final void subscribe(SingleEmitter<T> it) {
				Intrinsics.checkParameterIsNotNull(it, "it");
				subscribable.deferSubscribe();
				subscribable.subscribe(new SingleSuccessFunction(it), new SingleErrorFunction(it));
			}
		}).doOnDispose(new Action() {
			@Override
			public final void run() {
				subscribable.unsubscribe();
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(single, "Single.create<T> {\n     …Dispose { unsubscribe() }");
		return single;
	}
}
