/*
 * Wraps an RxJava Observable behind the Subscribable interface and stores callbacks that default
 * to ignoring values and errors. Calling deferSubscribe before subscribe makes subscribe block on
 * the calling thread through the blocking view. Otherwise, subscribe delivers results on the
 * Android main thread and keeps the Subscription so that unsubscribe can cancel it.
 */
package vpn.client.rx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.observables.BlockingObservable;
import kotlin.Unit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

public class ObservableSubscription<T> implements Subscribable<T> {
    private final Observable<T> observable;
    private Subscription subscription;
    /**
     * Only deferSubscribe sets this flag, and nothing clears it, so once it is set every later
     * subscribe call blocks.
     */
    private boolean subscribed;
    private Function1<? super T, Unit> onNext;
    private Scheduler scheduler;
    private Function1<? super Throwable, Unit> onError;

    public ObservableSubscription(Observable<T> observable) {
        Intrinsics.checkParameterIsNotNull(observable, "observable");
        this.observable = observable;
        this.onNext = DefaultOnNext.instance;
        this.onError = DefaultErrorHandler.instance;
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(mainThread, "AndroidSchedulers.mainThread()");
        this.scheduler = mainThread;
    }

    @Override
    public Subscribable<T> deferSubscribe() {
        this.subscribed = true;
        return this;
    }

    @Override
    public Subscribable<T> subscribe(Function1<? super T, Unit> onNextAction, Function1<? super Throwable, Unit> onErrorAction) {
        // A null argument keeps the previous callback, so the defaults or the callbacks from an
        // earlier subscribe call stay in effect.
        this.onNext = onNextAction == null ? this.onNext : onNextAction;
        this.onError = onErrorAction == null ? this.onError : onErrorAction;
        if (this.subscribed) {
            // subscribe on the blocking view of the observable
            BlockingObservable<T> blocking = this.observable.toBlocking();
            Function1<? super T, Unit> next = this.onNext;
            Action1 nextAction = next != null ? new FunctionAction(next) : null;
            Function1<? super Throwable, Unit> error = this.onError;
            // Blocks until the observable terminates. No Subscription is stored, so unsubscribe
            // has no effect after this path.
            blocking.subscribe(nextAction, error != null ? new FunctionAction(error) : null);
        } else {
            Observable<T> observed = this.observable.observeOn(this.scheduler);
            Function1<? super T, Unit> next = this.onNext;
            Action1 nextAction = next != null ? new FunctionAction(next) : null;
            Function1<? super Throwable, Unit> error = this.onError;
            // Replaces any earlier Subscription, so unsubscribe cancels only the most recent one.
            this.subscription = observed.subscribe(nextAction, error != null ? new FunctionAction(error) : null);
        }
        return this;
    }

    @Override
    public void unsubscribe() {
        Subscription unsubscribable = this.subscription;
        if (unsubscribable != null) {
            unsubscribable.unsubscribe();
        }
    }
}
