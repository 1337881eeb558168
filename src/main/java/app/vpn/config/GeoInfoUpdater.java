package app.vpn.config;

import app.model.Pop;
import app.model.Server;
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class GeoInfoUpdater {

    private final app.vpn.auth.Location geoInfo;

    @Inject
    public GeoInfoUpdater(app.vpn.auth.Location geoInfo, IpGeoRequest fetchIpGeo) {
        Intrinsics.checkParameterIsNotNull(geoInfo, "geoInfo");
        Intrinsics.checkParameterIsNotNull(fetchIpGeo, "fetchIpGeo");
        this.geoInfo = geoInfo;
    }

    public final void update(Server server, Pop pop) {
        Intrinsics.checkParameterIsNotNull(server, "server");
        Intrinsics.checkParameterIsNotNull(pop, "pop");
        app.vpn.auth.Location location = this.geoInfo;
        String ipAddress = server.getIpAddress();
        Intrinsics.checkExpressionValueIsNotNull(ipAddress, "server.ipAddress");
        location.setIp(ipAddress);
        this.geoInfo.setCity(pop.getCity());
        app.vpn.auth.Location location2 = this.geoInfo;
        String countryCode = pop.getCountryCode();
        Intrinsics.checkExpressionValueIsNotNull(countryCode, "pop.countryCode");
        location2.setCountryCode(countryCode);
        this.geoInfo.setLatitude(pop.getLatitude());
        this.geoInfo.setLongitude(pop.getLongitude());

    }
}
