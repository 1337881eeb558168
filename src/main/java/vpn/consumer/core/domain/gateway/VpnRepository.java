/*
 * Declares the VPN connection operations in RxJava types: commands return Completable, one-shot
 * queries return Single, and connection state changes arrive as an Observable stream.
 */
package vpn.consumer.core.domain.gateway;

import app.vpn.core.domain.model.ConnectionParams;
import app.vpn.core.domain.model.ConnectionRequest;
import app.vpn.core.domain.model.ConnectionState;
import app.vpn.core.domain.model.Credentials;
import app.vpn.core.domain.model.GeoInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The VPN connection: connect, disconnect, its state and place, and where the device appears to be.
 */
public interface VpnRepository {

    Completable connect(ConnectionParams.GeneralParams general,
                        ConnectionParams.ConnectionRequestParams connectionRequest,
                        Credentials credentials);

    Completable disconnect();

    /**
     * Unlike getConnectionState, which yields a single value, this stream keeps emitting as the
     * state changes.
     */
    Observable<ConnectionState> listenToConnectState();

    Single<ConnectionState> getConnectionState();

    Single<Boolean> isConnected();

    Single<Boolean> isConnecting();

    Single<ConnectionRequest> getConnectionLocation();

    Single<GeoInfo> fetchGeoInfo();

    /**
     * Completes without a value.
     */
    Completable refreshGeoInfo();
}
