/*
 * A Kotlin function reference bound to a SingleEmitter, whose invoke passes its argument to the
 * emitter's onSuccess and returns Unit. getName, getOwner and getSignature name onSuccess on
 * SingleEmitter for Kotlin reflection.
 */
package app.rx;

import kotlin.jvm.functions.Function1;
import io.reactivex.SingleEmitter;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SingleSuccessFunction extends FunctionReference implements Function1 {
	SingleSuccessFunction(SingleEmitter emitter) {
		// The emitter becomes the bound receiver that onSuccess casts back to SingleEmitter.
		super(1, emitter);
	}

	public final String getName() {
		return "onSuccess";
	}

	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(SingleEmitter.class);
	}

	public final String getSignature() {
		return "onSuccess(Ljava/lang/Object;)V";
	}

	public final void onSuccess(Object value) {
		((SingleEmitter) this.receiver).onSuccess(value);
	}

	public Object invoke(Object value) {
		this.onSuccess(value);
		return Unit.INSTANCE;
	}
}
