/*
 * Dagger factory that builds a new IpGeoUpdateFunction on each get call.
 */
package com.cyvano.vpn.http.api.ipgeo;

import dagger.internal.Factory;
import app.vpn.auth.GeoStore;

import javax.inject.Provider;

public final class IpGeoUpdateFunction_Factory implements Factory<IpGeoUpdateFunction> {
    private final Provider<GeoStore> geoInfoProvider;

    public IpGeoUpdateFunction_Factory(Provider<GeoStore> geoInfoProvider) {
        this.geoInfoProvider = geoInfoProvider;
    }

    public static IpGeoUpdateFunction_Factory create(Provider<GeoStore> geoInfoProvider) {
        return new IpGeoUpdateFunction_Factory(geoInfoProvider);
    }

    @Override
    public IpGeoUpdateFunction get() {
        // The store is requested from the provider on every call, so whether instances share one
        // store depends on how that provider is scoped.
        return new IpGeoUpdateFunction(geoInfoProvider.get());
    }
}
