/*
 * Replaces the error that a Completable, Observable or Single ends with, leaving its values and
 * completion untouched. onErrorResumeNext swaps the upstream failure for a new error stream
 * carrying mapper(throwable). Each overload checks its arguments for null and returns the wrapped
 * stream. The mapper runs only when a subscription actually fails.
 */
package app.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class RxErrorMapping {
	/**
	 * For example, if the upstream fails with an IOException and mapper wraps it in another
	 * exception, subscribers see only the wrapper in onError.
	 */
	public static final Completable mapErrors(Completable completable, final Function1<? super Throwable, ? extends Throwable> mapper) {
		Intrinsics.checkParameterIsNotNull(completable, "completable");
		Intrinsics.checkParameterIsNotNull(mapper, "mapper");
		Completable mapped = completable.onErrorResumeNext(new Function<Throwable, CompletableSource>() {
			@Override
			public final Completable apply(Throwable throwable) {
				Intrinsics.checkParameterIsNotNull(throwable, "throwable");
				// The resumed stream emits nothing but this mapped error, so the failure still
				// ends the subscription.
				return Completable.error((Throwable) mapper.invoke(throwable));
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(mapped, "onErrorResumeNext { thro…rror(mapper(throwable)) }");
		return mapped;
	}

	public static final <T> Observable<T> mapErrors(Observable<T> observable, final Function1<? super Throwable, ? extends Throwable> mapper) {
		Intrinsics.checkParameterIsNotNull(observable, "observable");
		Intrinsics.checkParameterIsNotNull(mapper, "mapper");
		// Function is used raw here, so onErrorResumeNext calls the untyped apply below. That
		// method casts its argument to Throwable and forwards to this typed overload.
		Observable<T> mapped = observable.onErrorResumeNext(new Function() {
			public final Observable apply(Throwable throwable) {
				Intrinsics.checkParameterIsNotNull(throwable, "throwable");
				return Observable.error((Throwable) mapper.invoke(throwable));
			}

			@Override
			public Object apply(Object value) {
				return apply((Throwable) value);
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(mapped, "onErrorResumeNext { thro…rror(mapper(throwable)) }");
		return mapped;
	}

	public static final <T> Single<T> mapErrors(Single<T> single, final Function1<? super Throwable, ? extends Throwable> mapper) {
		Intrinsics.checkParameterIsNotNull(single, "single");
		Intrinsics.checkParameterIsNotNull(mapper, "mapper");
		// This uses the same raw-Function bridge as the Observable overload. The Single resumes
		// with Single.error, so it never reports success after a failure.
		Single<T> mapped = single.onErrorResumeNext(new Function() {
			public final Single apply(Throwable throwable) {
				Intrinsics.checkParameterIsNotNull(throwable, "throwable");
				return Single.error((Throwable) mapper.invoke(throwable));
			}

			@Override
			public Object apply(Object value) {
				return apply((Throwable) value);
			}
		});
		Intrinsics.checkExpressionValueIsNotNull(mapped, "onErrorResumeNext { thro…rror(mapper(throwable)) }");
		return mapped;
	}
}
