package app.rx;

import f.a.p;

import g.k_2;
import g.o.d.h_2;
import g.o.d.i_2;

final class ObservableErrorFunction extends i_2 implements g.o.c.b_2 {
	final p emitter;

	ObservableErrorFunction(p emitter) {
		super(1);
		this.emitter = emitter;
	}

	public final void onError(Throwable throwable) {
		h_2.b(throwable, "throwable");
		this.emitter.a(throwable);
	}

	public Object a(Object value) {
		this.onError((Throwable) value);
		return k_2.a;
	}
}
