/*
 * Sends one request for the server list through the injected stream fetcher, with an
 * ErrorCodeFactory for failed answers. It then parses the body into a JsonServerList and emits the
 * servers one at a time.
 */
package app.vpn.sdk.core.api.fetch;

import app.network.JsonParser;
import app.network.TransformedStreamFetcher;
import app.vpn.auth.ConfigProvider;
import app.vpn.auth.error.ErrorCodeFactory;

import com.cyvano.vpn.http.api.model.auth.ResponseError;
import com.cyvano.vpn.http.api.model.json.JsonServer;
import com.cyvano.vpn.http.api.model.json.JsonServerList;

import javax.inject.Inject;

import okhttp3.Request;
import rx.Observable;

/**
 * Fetches the provider's server list, with the session's token.
 */
public class ServerFetcher {
    private final ConfigProvider config;
    private final TransformedStreamFetcher<ResponseError> apiRequest;

    @Inject
    public ServerFetcher(ConfigProvider config, TransformedStreamFetcher<ResponseError> apiRequest) {
        this.config = config;
        this.apiRequest = apiRequest;
    }

    public Observable<JsonServer> getServers() {
        // The API host string serves as the format pattern, and the list endpoint fills its
        // placeholder; a host without a placeholder gives the bare host as the URL.
        Request request = new Request.Builder().url(String.format(config.getApiHost(), config.getApiServerListEndpoint())).build();
        // An empty server list emits no server at all.
        return apiRequest.fetchStream(Observable.just(request), new ErrorCodeFactory())
                .flatMap(new JsonParser<>(JsonServerList.class))
                .flatMapIterable(JsonServerList::getServers);
    }
}
