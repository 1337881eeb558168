package app.vpn.connection.sdk;

import app.vpn.model.GeoData;

import app.vpn.core.domain.model.GeoInfo;

import f.a.c0.f_2;
import f.a.u;

final class GeoDataMapper<T, R> implements f_2<GeoData, u<GeoInfo>> {
    public static final GeoDataMapper INSTANCE = new GeoDataMapper();

    @Override
    public u<GeoInfo> a(GeoData vpnGeoData) {

        String city = vpnGeoData.getGeoCity();
        String countryCode = vpnGeoData.getGeoCountryCode();
        String ip = vpnGeoData.getGeoIp();

        // The IP address is required
        if (ip == null) {
            throw new NullPointerException();
        }

        double latitude = vpnGeoData.getGeoLatitude();
        double longitude = vpnGeoData.getGeoLongitude();
        return u.a(new GeoInfo(city,
            countryCode,
            ip,
            latitude,
            longitude));
    }
}
