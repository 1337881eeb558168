/*
 * A Dagger factory for GeoInfoUpdater. Each get pulls a GeoStore and an IpGeoRequest from their
 * providers and builds a new instance.
 */
package app.vpn.config;

import app.vpn.auth.GeoStore;
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoInfoUpdaterFactory implements Factory<GeoInfoUpdater> {
    private final Provider<GeoStore> geoInfoProvider;
    private final Provider<IpGeoRequest> fetchIpGeoProvider;

    public GeoInfoUpdaterFactory(Provider<GeoStore> geoInfoProvider,
                                 Provider<IpGeoRequest> fetchIpGeoProvider) {
        this.geoInfoProvider = geoInfoProvider;
        this.fetchIpGeoProvider = fetchIpGeoProvider;
    }

    public static GeoInfoUpdaterFactory create(Provider<GeoStore> geoInfoProvider,
                                               Provider<IpGeoRequest> fetchIpGeoProvider) {
        return new GeoInfoUpdaterFactory(geoInfoProvider, fetchIpGeoProvider);
    }

    /**
     * The providers are only asked for values here, so each call can receive whatever instances
     * those providers return at that time.
     */
    @Override
    public GeoInfoUpdater get() {
        return new GeoInfoUpdater(this.geoInfoProvider.get(), this.fetchIpGeoProvider.get());
    }
}
