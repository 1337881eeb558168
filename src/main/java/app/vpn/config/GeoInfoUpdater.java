/*
 * Copies a chosen server's IP address and its point of presence's city, country code and
 * coordinates into the shared GeoStore. It writes field by field, with no return value.
 */
package app.vpn.config;

import app.model.Pop;
import app.model.Server;
import app.vpn.auth.GeoStore;
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class GeoInfoUpdater {

    private final GeoStore geoInfo;

    @Inject
    public GeoInfoUpdater(GeoStore geoInfo, IpGeoRequest fetchIpGeo) {
        Intrinsics.checkParameterIsNotNull(geoInfo, "geoInfo");
        Intrinsics.checkParameterIsNotNull(fetchIpGeo, "fetchIpGeo");
        this.geoInfo = geoInfo;
    }

    public final void update(Server server, Pop pop) {
        Intrinsics.checkParameterIsNotNull(server, "server");
        Intrinsics.checkParameterIsNotNull(pop, "pop");
        // The IP is checked before any write. A null country code, though, throws after the IP and
        // city have already been written to the store.
        String ipAddress = server.getIpAddress();
        Intrinsics.checkExpressionValueIsNotNull(ipAddress, "server.ipAddress");
        this.geoInfo.setIp(ipAddress);
        this.geoInfo.setCity(pop.getCity());
        String countryCode = pop.getCountryCode();
        Intrinsics.checkExpressionValueIsNotNull(countryCode, "pop.countryCode");
        this.geoInfo.setCountryCode(countryCode);
        this.geoInfo.setLatitude(pop.getLatitude());
        this.geoInfo.setLongitude(pop.getLongitude());

    }
}
