/*
 * Connects to the user's chosen location lazily, when the repository's Completable.defer
 * subscribes to it. A city selection asks the SDK for one server in that city. A country selection
 * lists that country's servers, and anything else falls back to the nearest server. Whichever path
 * runs, its errors are then passed through RxErrorMapping with a ConnectErrorMapper built from
 * this callable.
 */
package app.vpn.connection.sdk;

import app.vpn.model.ConnectionConfiguration;

import com.velvivia.consumervpn.data.model.CityLocation;
import com.velvivia.consumervpn.data.model.CountryLocation;

import app.vpn.core.data.connection.sdk.failure.NoServerForLocationException;
import app.rx.RxErrorMapping;
import app.rx.RxConverters;
import app.vpn.core.domain.model.LocationSelection;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;

import java.util.concurrent.Callable;

final class LocationConnectCallable<V> implements Callable<CompletableSource> {

    /**
     * Package-private so the mapper classes built with this callable can read the repository and
     * the configuration.
     */
    final VpnSdkRepository repository;
    final LocationSelection location;
    final ConnectionConfiguration connectionConfig;

    LocationConnectCallable(VpnSdkRepository repository,
                            LocationSelection location,
                            ConnectionConfiguration connectionConfig) {
        this.repository = repository;
        this.location = location;
        this.connectionConfig = connectionConfig;
    }

    @Override
    public final Completable call() {
        Completable completable;
        // The city branch turns the SDK's server choice into a Single and connects to it through
        // ServerConnectMapper, which calls repository.connectToServer with connectionConfig.
        if (location instanceof CityLocation) {
            completable =
                RxConverters.toSingle(repository.vpnSdk.selectServer(
                    ((CityLocation) location).getCountryCode(),
                    ((CityLocation) location).getCity()
                )).flatMapCompletable(new ServerConnectMapper<>(this));
        } else if (location instanceof CountryLocation) {
            // Connect to the first server found for the country, fail if there is none
            completable =
                RxConverters.toSingle(repository.vpnSdk.findServers(
                    ((CountryLocation) location).getCountryCode()))
                    .flattenAsObservable(ServerListIdentityMapper.INSTANCE).firstElement().switchIfEmpty(Maybe.error(
                        new NoServerForLocationException()
                        )
                    )
                    .flatMapCompletable(new CustomConnectMapper<>(this));
        } else {
            // Neither a city nor a country: let the SDK pick the nearest server, using the same
            // configuration.
            completable =
                repository.connectToNearest(connectionConfig);
        }

        return RxErrorMapping.mapErrors(completable,
            new ConnectErrorMapper(this));
    }
}
