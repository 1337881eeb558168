/*
 * Copies the geo fields of a GeoData into a GeoInfo and returns it in an already-completed Single.
 * A missing IP stops the mapping.
 */
package app.vpn.connection.sdk;

import app.vpn.model.GeoData;

import app.vpn.core.domain.model.GeoInfo;

import io.reactivex.functions.Function;
import io.reactivex.Single;

final class GeoDataMapper<T, R> implements Function<GeoData, Single<GeoInfo>> {
    public static final GeoDataMapper INSTANCE = new GeoDataMapper();

    @Override
    public Single<GeoInfo> apply(GeoData vpnGeoData) {

        // City and country code may pass through as null, and only the IP is checked.
        String city = vpnGeoData.getGeoCity();
        String countryCode = vpnGeoData.getGeoCountryCode();
        String ip = vpnGeoData.getGeoIp();

        // The IP address is required
        if (ip == null) {
            // Thrown inside apply, so in an RxJava chain it arrives as an error signal and no
            // GeoInfo is emitted.
            throw new NullPointerException();
        }

        double latitude = vpnGeoData.getGeoLatitude();
        double longitude = vpnGeoData.getGeoLongitude();
        return Single.just(new GeoInfo(city,
            countryCode,
            ip,
            latitude,
            longitude));
    }
}
