package vpn.client.rx;

import g.k_2;

import l.e_2;
import l.h_2;
import l.l_2;

public class ObservableSubscription<T> implements Subscribable<T> {
    private final e_2<T> observable;
    private l_2 subscription;
    private boolean subscribed;
    private g.o.c.b_2<? super T, k_2> onNext;
    private h_2 scheduler;
    private g.o.c.b_2<? super Throwable, k_2> onError;

    public ObservableSubscription(e_2<T> observable) {
        g.o.d.h_2.b(observable, "observable");
        this.observable = observable;
        this.onNext = DefaultOnNext.instance;
        this.onError = DefaultErrorHandler.instance;
        h_2 mainThread = l.m.b.a_2.b();
        g.o.d.h_2.a(mainThread, "AndroidSchedulers.mainThread()");
        this.scheduler = mainThread;
    }

    @Override
    public Subscribable<T> deferSubscribe() {
        this.subscribed = true;
        return this;
    }

    @Override
    public Subscribable<T> subscribe(g.o.c.b_2<? super T, k_2> onNextAction, g.o.c.b_2<? super Throwable, k_2> onErrorAction) {
        this.onNext = onNextAction == null ? this.onNext : onNextAction;
        this.onError = onErrorAction == null ? this.onError : onErrorAction;
        if (this.subscribed) {
            // subscribe on the blocking view of the observable
            l.q.a_2<T> blocking = this.observable.j();
            g.o.c.b_2<? super T, k_2> next = this.onNext;
            l.o.b_2 nextAction = next != null ? new FunctionAction(next) : null;
            g.o.c.b_2<? super Throwable, k_2> error = this.onError;
            blocking.a(nextAction, error != null ? new FunctionAction(error) : null);
        } else {
            e_2<T> observed = this.observable.a(this.scheduler);
            g.o.c.b_2<? super T, k_2> next = this.onNext;
            l.o.b_2 nextAction = next != null ? new FunctionAction(next) : null;
            g.o.c.b_2<? super Throwable, k_2> error = this.onError;
            this.subscription = observed.a(nextAction, error != null ? new FunctionAction(error) : null);
        }
        return this;
    }

    @Override
    public void unsubscribe() {
        l_2 unsubscribable = this.subscription;
        if (unsubscribable != null) {
            unsubscribable.unsubscribe();
        }
    }
}
