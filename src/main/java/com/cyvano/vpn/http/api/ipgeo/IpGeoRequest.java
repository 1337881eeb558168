/*
 * Joins the configuration stream, the network fetcher and the update callback into one fetch
 * pipeline. fetch builds a request from each configuration the stream emits, using
 * ConfigRequestFunc. It hands that request to the fetcher with a new IpGeoErrorParser, parses each
 * body into an IpGeoResponse, and runs the update function on each parsed value before passing it
 * on.
 */
package com.cyvano.vpn.http.api.ipgeo;

import rx.Observable;
import app.network.JsonParser;
import app.network.ModelObservable;
import app.network.NetworkStreamFetcher;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import javax.inject.Inject;

/**
 * Builds the request that fetches the ip address and its location.  The update function then stores
 * the city, country code, ip, latitude and longitude in the geo info model.
 */

public final class IpGeoRequest {

    private final ModelObservable<IpGeoConfig> configuration;
    private final NetworkStreamFetcher<ResponseError> apiRequest;
    private final IpGeoUpdateFunction updateFunction;

    @Inject
    public IpGeoRequest(ModelObservable<IpGeoConfig> getConfiguration,
                        NetworkStreamFetcher<ResponseError> apiRequest,
                        IpGeoUpdateFunction ipGeoUpdateFunction) {
        // Each dependency is checked for null before it is stored, so a missing binding fails at
        // construction.
        Intrinsics.checkParameterIsNotNull(getConfiguration, "getConfiguration");
        Intrinsics.checkParameterIsNotNull(apiRequest, "apiRequest");
        Intrinsics.checkParameterIsNotNull(ipGeoUpdateFunction, "ipGeoUpdateFunction");

        this.configuration = getConfiguration;
        this.apiRequest = apiRequest;
        this.updateFunction = ipGeoUpdateFunction;
    }

    private Observable<Request> buildRequest() {

        return configuration.getObservable()
                .flatMap(ConfigRequestFunc.INSTANCE);
    }

    public Observable<IpGeoResponse> fetch() {
        // doOnNext runs the update as a side effect, so subscribers still receive the unchanged
        // response.
        return apiRequest.fetchStream(buildRequest(), new IpGeoErrorParser())
                .flatMap(new JsonParser<>(IpGeoResponse.class))
                .doOnNext(updateFunction);
    }
}
