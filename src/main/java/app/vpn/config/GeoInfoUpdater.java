package app.vpn.config;

import app.model.Location;
import app.model.Server;
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest;

import g.o.d.h_2;

import javax.inject.Inject;

public final class GeoInfoUpdater {

    private final app.vpn.auth.Location geoInfo;

    @Inject
    public GeoInfoUpdater(app.vpn.auth.Location geoInfo, IpGeoRequest fetchIpGeo) {
        h_2.b(geoInfo, "geoInfo");
        h_2.b(fetchIpGeo, "fetchIpGeo");
        this.geoInfo = geoInfo;
    }

    public final void update(Server server, Location pop) {
        h_2.b(server, "server");
        h_2.b(pop, "pop");
        app.vpn.auth.Location location = this.geoInfo;
        String ipAddress = server.getIpAddress();
        h_2.a(ipAddress, "server.ipAddress");
        location.setIpAddress(ipAddress);
        this.geoInfo.setCity(pop.getCity());
        app.vpn.auth.Location location2 = this.geoInfo;
        String countryCode = pop.getCountryCode();
        h_2.a(countryCode, "pop.countryCode");
        location2.setCountryCode(countryCode);
        this.geoInfo.setLatitude(pop.getLatitude());
        this.geoInfo.setLongitude(pop.getLongitude());

    }
}
