/*
 * A one-argument Kotlin function that hands each Throwable it receives to an RxJava
 * ObservableEmitter through tryOnError and returns Unit.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import io.reactivex.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ObservableErrorFunction extends Lambda implements Function1 {
	final ObservableEmitter emitter;

	ObservableErrorFunction(ObservableEmitter emitter) {
		// The value 1 passed to the Lambda constructor records that this function takes one
		// argument.
		super(1);
		this.emitter = emitter;
	}

	public final void onError(Throwable throwable) {
		Intrinsics.checkParameterIsNotNull(throwable, "throwable");
		this.emitter.tryOnError(throwable);
	}

	public Object invoke(Object value) {
		// A non-Throwable argument fails this cast, and a null one passes it but is rejected by
		// the parameter check in onError.
		this.onError((Throwable) value);
		return Unit.INSTANCE;
	}
}
