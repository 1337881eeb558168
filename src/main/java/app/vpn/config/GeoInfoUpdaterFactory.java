package app.vpn.config;

import app.vpn.auth.Location;
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoInfoUpdaterFactory implements Factory<GeoInfoUpdater> {
    private final Provider<Location> geoInfoProvider;
    private final Provider<IpGeoRequest> fetchIpGeoProvider;

    public GeoInfoUpdaterFactory(Provider<Location> geoInfoProvider2,
                                 Provider<IpGeoRequest> fetchIpGeoProvider2) {
        this.geoInfoProvider = geoInfoProvider2;
        this.fetchIpGeoProvider = fetchIpGeoProvider2;
    }

    public static GeoInfoUpdaterFactory create(Provider<Location> geoInfoProvider2,
                                               Provider<IpGeoRequest> fetchIpGeoProvider2) {
        return new GeoInfoUpdaterFactory(geoInfoProvider2, fetchIpGeoProvider2);
    }

    @Override
    public GeoInfoUpdater get() {
        return new GeoInfoUpdater(this.geoInfoProvider.get(), this.fetchIpGeoProvider.get());
    }
}
