package app.rx;

import f.a.c0.f_2;
import f.a.o;
import f.a.u;

import g.o.d.h_2;

public final class RxErrorMapping {
	public static final f.a.b_2 onErrorMapThrowable(f.a.b_2 $this$onErrorMapThrowable, final g.o.c.b_2<? super Throwable, ? extends Throwable> mapper) {
		h_2.b($this$onErrorMapThrowable, "$this$onErrorMapThrowable");
		h_2.b(mapper, "mapper");
		f.a.b_2 mapped = $this$onErrorMapThrowable.a(new f_2<Throwable, f.a.f_2>() {
			@Override
			public final f.a.b_2 a(Throwable throwable) {
				h_2.b(throwable, "throwable");
				return f.a.b_2.a((Throwable) mapper.a(throwable));
			}
		});
		h_2.a(mapped, "onErrorResumeNext { thro…rror(mapper(throwable)) }");
		return mapped;
	}

	public static final <T> o<T> onErrorMapThrowable(o<T> $this$onErrorMapThrowable, final g.o.c.b_2<? super Throwable, ? extends Throwable> mapper) {
		h_2.b($this$onErrorMapThrowable, "$this$onErrorMapThrowable");
		h_2.b(mapper, "mapper");
		o<T> mapped = $this$onErrorMapThrowable.e(new f_2() {
			public final o a(Throwable throwable) {
				h_2.b(throwable, "throwable");
				return o.b((Throwable) mapper.a(throwable));
			}

			@Override
			public Object a(Object value) {
				return a((Throwable) value);
			}
		});
		h_2.a(mapped, "onErrorResumeNext { thro…rror(mapper(throwable)) }");
		return mapped;
	}

	public static final <T> u<T> onErrorMapThrowable(u<T> $this$onErrorMapThrowable, final g.o.c.b_2<? super Throwable, ? extends Throwable> mapper) {
		h_2.b($this$onErrorMapThrowable, "$this$onErrorMapThrowable");
		h_2.b(mapper, "mapper");
		u<T> mapped = $this$onErrorMapThrowable.g(new f_2() {
			public final u a(Throwable throwable) {
				h_2.b(throwable, "throwable");
				return u.a((Throwable) mapper.a(throwable));
			}

			@Override
			public Object a(Object value) {
				return a((Throwable) value);
			}
		});
		h_2.a(mapped, "onErrorResumeNext { thro…rror(mapper(throwable)) }");
		return mapped;
	}
}
