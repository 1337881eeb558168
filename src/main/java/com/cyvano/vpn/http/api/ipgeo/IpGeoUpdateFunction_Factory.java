package com.cyvano.vpn.http.api.ipgeo;

import dagger.internal.Factory;
import app.vpn.auth.Location;

import javax.inject.Provider;

public final class IpGeoUpdateFunction_Factory implements Factory<IpGeoUpdateFunction> {
    private final Provider<Location> geoInfoProvider;

    public IpGeoUpdateFunction_Factory(Provider<Location> geoInfoProvider) {
        this.geoInfoProvider = geoInfoProvider;
    }

    public static IpGeoUpdateFunction_Factory create(Provider<Location> geoInfoProvider) {
        return new IpGeoUpdateFunction_Factory(geoInfoProvider);
    }

    @Override
    public IpGeoUpdateFunction get() {
        return new IpGeoUpdateFunction(geoInfoProvider.get());
    }
}
