package app.network;

import h.a0;

import java.io.InputStream;

import javax.inject.Inject;

/**
 * Calls, parses and maps a provided network call request.
 *
 * @param <T> The type the parser will parse the response stream into.
 */
public class NetworkStreamFetcher<T> {
    private final NetworkCaller networkCaller;
    private final ResponseBodyMapper mapper;

    @Inject public NetworkStreamFetcher(NetworkCaller networkCaller, ResponseBodyMapper mapper) {
        this.networkCaller = networkCaller;
        this.mapper = mapper;
    }

    public l.e_2<InputStream> fetchStream(l.e_2<a0> request, ResponseParser<T> parser) {
        return request.e(networkCaller)
                .e(parser).c(mapper);
    }
}
