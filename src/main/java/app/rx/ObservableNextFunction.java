/*
 * A Kotlin function reference bound to an ObservableEmitter, whose invoke passes each value it
 * receives to the emitter's onNext and returns Unit. getName, getOwner and getSignature describe
 * that bound member for Kotlin reflection.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import io.reactivex.ObservableEmitter;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

final class ObservableNextFunction extends FunctionReference implements Function1 {
	ObservableNextFunction(ObservableEmitter emitter) {
		// The emitter is stored as the bound receiver, which onNext reads back and casts.
		super(1, emitter);
	}

	public final String getName() {
		return "onNext";
	}

	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(ObservableEmitter.class);
	}

	public final String getSignature() {
		return "onNext(Ljava/lang/Object;)V";
	}

	public final void onNext(Object value) {
		((ObservableEmitter) this.receiver).onNext(value);
	}

	/**
	 * Unlike the error function, there is no null check here, so any value is passed on as given.
	 */
	public Object invoke(Object value) {
		this.onNext(value);
		return Unit.INSTANCE;
	}
}
