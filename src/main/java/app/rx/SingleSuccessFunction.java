package app.rx;

import f.a.v;

import g.k_2;
import g.o.d.g_2;
import g.o.d.p;
import g.r.e_2;

final class SingleSuccessFunction extends g_2 implements g.o.c.b_2 {
	SingleSuccessFunction(v emitter) {
		super(1, emitter);
	}

	public final String a() {
		return "onSuccess";
	}

	public final e_2 f() {
		return p.a(v.class);
	}

	public final String h() {
		return "onSuccess(Ljava/lang/Object;)V";
	}

	public final void onSuccess(Object value) {
		((v) this.c).a(value);
	}

	public Object a(Object value) {
		this.onSuccess(value);
		return k_2.a;
	}
}
