package app.rx;

import vpn.client.rx.Subscribable;

import f.a.c0.a_2;
import f.a.o;
import f.a.p;
import f.a.q;
import f.a.u;
import f.a.v;
import f.a.x;

import g.o.d.h_2;

public final class RxConverters {
	public static final <T> o<T> toObservable(final Subscribable<T> $this$toObservable) {
		h_2.b($this$toObservable, "$this$toObservable");
		o<T> observable = o.a(new q<T>() {
			@Override
			public final void a(p<T> it) {
				h_2.b(it, "it");
				$this$toObservable.deferSubscribe();
				$this$toObservable.subscribe(new ObservableNextFunction(it), new ObservableErrorFunction(it));
			}
		}).a(new a_2() {
			@Override
			public final void run() {
				$this$toObservable.unsubscribe();
			}
		});
		h_2.a(observable, "Observable.create<T> {\n…Dispose { unsubscribe() }");
		return observable;
	}

	public static final <T> u<T> toSingle(final Subscribable<T> $this$toSingle) {
		h_2.b($this$toSingle, "$this$toSingle");
		u<T> single = u.a(new x<T>() {
			@Override
			public final void a(v<T> it) {
				h_2.b(it, "it");
				$this$toSingle.deferSubscribe();
				$this$toSingle.subscribe(new SingleSuccessFunction(it), new SingleErrorFunction(it));
			}
		}).b(new a_2() {
			@Override
			public final void run() {
				$this$toSingle.unsubscribe();
			}
		});
		h_2.a(single, "Single.create<T> {\n     …Dispose { unsubscribe() }");
		return single;
	}
}
