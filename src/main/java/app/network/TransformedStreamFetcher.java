package app.network;

import h.a0;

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

    public l.e_2<InputStream> fetchStream(l.e_2<a0> request,
            ResponseParser<T> parser) {
        return request.e(transformer)
                .e(parser).c(mapper);
    }
}
