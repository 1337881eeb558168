/*
 * Copies the IP address, city, country code and coordinates from each IP geolocation response into
 * an injected GeoStore, as an RxJava action.
 */
package com.cyvano.vpn.http.api.ipgeo;

import rx.functions.Action1;
import app.vpn.auth.GeoStore;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class IpGeoUpdateFunction implements Action1<IpGeoResponse> {

    private final GeoStore geoInfo;

    @Inject
    public IpGeoUpdateFunction(GeoStore geoInfo) {
        Intrinsics.checkParameterIsNotNull(geoInfo, "geoInfo");

        this.geoInfo = geoInfo;
    }

    @Override
    public void call(IpGeoResponse ipGeoResponse) {
        // A null response throws here before any setter runs, so it leaves the store unchanged.
        Intrinsics.checkParameterIsNotNull(ipGeoResponse, "ipGeoResponse");
        geoInfo.setCity(ipGeoResponse.getLocation().getCity());
        geoInfo.setCountryCode(ipGeoResponse.getLocation().getCountryCode());
        geoInfo.setIp(ipGeoResponse.getIp());
        geoInfo.setLongitude(ipGeoResponse.getLocation().getLongitude());
        geoInfo.setLatitude(ipGeoResponse.getLocation().getLatitude());
    }

}
