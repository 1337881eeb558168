package com.cyvano.vpn.http.api.ipgeo;

import lib.vpn.core.api.model.GeoInfo;

import g.o.d.h_2;

import javax.inject.Inject;

public final class IpGeoUpdateFunction implements l.o.b_2<IpGeoResponse> {

    private final GeoInfo geoInfo;

    @Inject
    public IpGeoUpdateFunction(GeoInfo geoInfo) {
        h_2.b(geoInfo, "geoInfo");

        this.geoInfo = geoInfo;
    }

    @Override
    public void call(IpGeoResponse ipGeoResponse) {
        h_2.b(ipGeoResponse, "ipGeoResponse");
        geoInfo.setCity(ipGeoResponse.getLocation().getCity());
        geoInfo.setCountryCode(ipGeoResponse.getLocation().getCountryCode());
        geoInfo.setIp(ipGeoResponse.getIp());
        geoInfo.setLongitude(ipGeoResponse.getLocation().getLongitude());
        geoInfo.setLatitude(ipGeoResponse.getLocation().getLatitude());
    }

}
