package app.network;

import rx.Observable;
import javax.inject.Inject;

/**
 * Wraps a {@link JsonModel} instance in an Observable.
 *
 * @param <T> The type of {@link JsonModel}.
 */
public class ModelObservable<T extends JsonModel> {
    private final Observable<T> observable;

    @Inject
    public ModelObservable(final T model) {
        this.observable = Observable.just(model).cache();
    }

    public Observable<T> getObservable() {
        return observable;
    }
}
