package app.rx;

import f.a.p;

import g.k_2;
import g.o.d.g_2;
import g.r.e_2;

final class ObservableNextFunction extends g_2 implements g.o.c.b_2 {
	ObservableNextFunction(p emitter) {
		super(1, emitter);
	}

	public final String a() {
		return "onNext";
	}

	public final e_2 f() {
		return g.o.d.p.a(p.class);
	}

	public final String h() {
		return "onNext(Ljava/lang/Object;)V";
	}

	public final void onNext(Object value) {
		((p) this.c).b(value);
	}

	public Object a(Object value) {
		this.onNext(value);
		return k_2.a;
	}
}
