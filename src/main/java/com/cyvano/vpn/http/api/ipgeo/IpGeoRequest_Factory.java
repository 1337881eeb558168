/*
 * Dagger factory for IpGeoRequest that holds one Provider for each constructor dependency and asks
 * each of them for a value on every get call.
 */
package com.cyvano.vpn.http.api.ipgeo;

import dagger.internal.Factory;
import app.network.ModelObservable;
import app.network.NetworkStreamFetcher;

import com.cyvano.vpn.http.api.model.auth.ResponseError;

import javax.inject.Provider;

public final class IpGeoRequest_Factory implements Factory<IpGeoRequest> {
    private final Provider<ModelObservable<IpGeoConfig>> configurationProvider;

    private final Provider<NetworkStreamFetcher<ResponseError>> apiRequestProvider;

    private final Provider<IpGeoUpdateFunction> updateFunctionProvider;

    public IpGeoRequest_Factory(Provider<ModelObservable<IpGeoConfig>> configurationProvider, Provider<NetworkStreamFetcher<ResponseError>> apiRequestProvider, Provider<IpGeoUpdateFunction> updateFunctionProvider) {
        this.configurationProvider = configurationProvider;
        this.apiRequestProvider = apiRequestProvider;
        this.updateFunctionProvider = updateFunctionProvider;
    }

    /**
     * Static creator used by the component; it only stores the providers and resolves nothing yet.
     */
    public static IpGeoRequest_Factory create(Provider<ModelObservable<IpGeoConfig>> configurationProvider, Provider<NetworkStreamFetcher<ResponseError>> apiRequestProvider, Provider<IpGeoUpdateFunction> updateFunctionProvider) {
        return new IpGeoRequest_Factory(configurationProvider, apiRequestProvider, updateFunctionProvider);
    }

    @Override
    public IpGeoRequest get() {
        // Each get builds a new IpGeoRequest from fresh provider values; whether those values are
        // shared instances depends on how the providers are scoped.
        return new IpGeoRequest(configurationProvider.get(), apiRequestProvider.get(), updateFunctionProvider.get());
    }
}
