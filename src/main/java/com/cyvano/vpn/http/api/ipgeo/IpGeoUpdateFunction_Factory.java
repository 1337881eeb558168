package com.cyvano.vpn.http.api.ipgeo;

import dagger.internal.Factory;
import lib.vpn.core.api.model.GeoInfo;

import javax.inject.Provider;

public final class IpGeoUpdateFunction_Factory implements Factory<IpGeoUpdateFunction> {
    private final Provider<GeoInfo> geoInfoProvider;

    public IpGeoUpdateFunction_Factory(Provider<GeoInfo> geoInfoProvider) {
        this.geoInfoProvider = geoInfoProvider;
    }

    public static IpGeoUpdateFunction_Factory create(Provider<GeoInfo> geoInfoProvider) {
        return new IpGeoUpdateFunction_Factory(geoInfoProvider);
    }

    @Override
    public IpGeoUpdateFunction get() {
        return new IpGeoUpdateFunction(geoInfoProvider.get());
    }
}
