package app.vpn.config;

import app.vpn.auth.Location;
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoInfoUpdaterFactory implements Factory<GeoInfoUpdater> {
    private final Provider<Location> geoInfoProvider;
    private final Provider<IpGeoRequest> fetchIpGeoProvider;

    public GeoInfoUpdaterFactory(Provider<Location> geoInfoProvider,
                                 Provider<IpGeoRequest> fetchIpGeoProvider) {
        this.geoInfoProvider = geoInfoProvider;
        this.fetchIpGeoProvider = fetchIpGeoProvider;
    }

    public static GeoInfoUpdaterFactory create(Provider<Location> geoInfoProvider,
                                               Provider<IpGeoRequest> fetchIpGeoProvider) {
        return new GeoInfoUpdaterFactory(geoInfoProvider, fetchIpGeoProvider);
    }

    @Override
    public GeoInfoUpdater get() {
        return new GeoInfoUpdater(this.geoInfoProvider.get(), this.fetchIpGeoProvider.get());
    }
}
