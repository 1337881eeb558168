package app.vpn.connection.sdk;

import app.vpn.model.ConnectionConfiguration;

import com.velvivia.consumervpn.data.model.CityLocation;
import com.velvivia.consumervpn.data.model.CountryLocation;

import app.vpn.core.data.connection.sdk.failure.ConnectionFunction;
import app.vpn.core.data.rx.ErrorHandling;
import app.vpn.core.data.rx.RxWrapper;
import app.vpn.core.domain.model.LocationSelection;

import f.a.b_2;
import f.a.f_2;
import f.a.i_2;

import java.util.concurrent.Callable;

final class LocationConnectCallable<V> implements Callable<f_2> {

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
    public final b_2 call() {
        b_2 completable;
        if (location instanceof CityLocation) {
            completable =
                RxWrapper.wrapSingle(repository.vpnSdk.selectServer(
                    ((CityLocation) location).getCountryCode(),
                    ((CityLocation) location).getCity()
                )).b(new ServerConnectMapper<>(this));
        } else if (location instanceof CountryLocation) {
            // Connect to the first server found for the country, fail if there is none
            completable =
                RxWrapper.wrapSingle(repository.vpnSdk.findServers(
                    ((CountryLocation) location).getCountryCode()))
                    .e(ServerListIdentityMapper.INSTANCE).c().a(i_2.a(
                        new ConnectionFunction()
                        )
                    )
                    .b(new CustomConnectMapper<>(this));
        } else {
            completable =
                repository.connectToNearest(connectionConfig);
        }

        final b_2 connectCompletable = completable;
        return ErrorHandling.mapCompletableErrors(connectCompletable,
            new ConnectErrorMapper(this));
    }
}
