package app.network;

import javax.inject.Inject;

/**
 * Wraps a {@link JsonModel} instance in an Observable.
 *
 * @param <T> The type of {@link JsonModel}.
 */
public class ModelObservable<T extends JsonModel> {
    private final l.e_2<T> observable;

    @Inject
    public ModelObservable(final T model) {
        this.observable = l.e_2.c(model).b();
    }

    public l.e_2<T> getObservable() {
        return observable;
    }
}
