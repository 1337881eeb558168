/*
 * Fetches the provider's protocol list and emits its protocols one at a time: it builds a GET
 * request to the list endpoint, runs it through the stream fetcher with an error code factory,
 * parses the body as a JsonProtocolList and flattens it.
 */
package app.vpn.sdk.core.api.fetch;

import app.network.JsonParser;
import app.network.TransformedStreamFetcher;
import app.vpn.auth.ConfigProvider;
import app.vpn.auth.error.ErrorCodeFactory;

import com.cyvano.vpn.http.api.model.auth.ResponseError;
import com.cyvano.vpn.http.api.model.json.JsonProtocol;
import com.cyvano.vpn.http.api.model.json.JsonProtocolList;

import javax.inject.Inject;

import okhttp3.Request;
import rx.Observable;

/**
 * Fetches the provider's protocol list, with the session's token.
 */
public class ProtocolFetcher {
    private final ConfigProvider config;
    private final TransformedStreamFetcher<ResponseError> apiRequest;

    @Inject
    public ProtocolFetcher(ConfigProvider config, TransformedStreamFetcher<ResponseError> apiRequest) {
        this.config = config;
        this.apiRequest = apiRequest;
    }

    public Observable<JsonProtocol> getProtocols() {
        // The host is a format pattern whose placeholder takes the endpoint; a host without one
        // drops the endpoint, since String.format ignores spare arguments.
        Request request = new Request.Builder().url(String.format(config.getApiHost(), config.getApiProtocolListEndpoint())).build();
        return apiRequest.fetchStream(Observable.just(request), new ErrorCodeFactory())
                .flatMap(new JsonParser<>(JsonProtocolList.class))
                .flatMapIterable(JsonProtocolList::getProtocols);
    }
}
