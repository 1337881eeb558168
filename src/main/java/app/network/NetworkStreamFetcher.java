package app.network;

import rx.Observable;
import okhttp3.Request;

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

    public Observable<InputStream> fetchStream(Observable<Request> request, ResponseParser<T> parser) {
        return request.map(networkCaller)
                .map(parser).flatMap(mapper);
    }
}
