package app.network;

import rx.Observable;
import okhttp3.Request;

import java.io.InputStream;

import javax.inject.Inject;

/**
 * Transforms, calls, parses and maps a provided network call request.
 *
 * @param <T> The type the parser will parse the response stream into.
 */
public class TransformedStreamFetcher<T> {
    private final RequestTransformer transformer;
    private final ResponseBodyMapper mapper;

    @Inject public TransformedStreamFetcher(RequestTransformer transformer,
            ResponseBodyMapper mapper) {
        this.transformer = transformer;
        this.mapper = mapper;
    }

    public Observable<InputStream> fetchStream(Observable<Request> request,
            ResponseParser<T> parser) {
        return request.map(transformer)
                .map(parser).flatMap(mapper);
    }
}
