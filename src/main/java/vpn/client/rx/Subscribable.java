package vpn.client.rx;

import g.k_2;

public interface Subscribable<T> {

    void unsubscribe();

    Subscribable<T> subscribe(g.o.c.b_2<? super T, k_2> onNext,
                              g.o.c.b_2<? super Throwable, k_2> onError);

    Subscribable<T> deferSubscribe();
}
