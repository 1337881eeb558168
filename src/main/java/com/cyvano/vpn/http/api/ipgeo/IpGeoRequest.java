package com.cyvano.vpn.http.api.ipgeo;

import app.network.JsonParser;
import app.network.ModelObservable;
import app.network.NetworkStreamFetcher;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import g.o.d.h_2;

import h.a0;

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
        h_2.b(getConfiguration, "getConfiguration");
        h_2.b(apiRequest, "apiRequest");
        h_2.b(ipGeoUpdateFunction, "ipGeoUpdateFunction");

        this.configuration = getConfiguration;
        this.apiRequest = apiRequest;
        this.updateFunction = ipGeoUpdateFunction;
    }

    private l.e_2<a0> buildRequest() {

        return configuration.getObservable()
                .c(ConfigRequestFunc.INSTANCE);
    }

    public l.e_2<IpGeoResponse> fetch() {
        return apiRequest.fetchStream(buildRequest(), new IpGeoErrorParser())
                .c(new JsonParser<>(IpGeoResponse.class))
                .b(updateFunction);
    }
}
