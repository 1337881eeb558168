package app.vpn.core.domain.service.vpn;

import app.vpn.core.domain.model.ConnectionRequest;
import app.vpn.core.domain.model.ConnectionState;
import app.vpn.core.domain.model.GeoInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The VPN connection as the app drives it: connect with the stored settings to the chosen place,
 * disconnect, and follow its state.
 */
public interface VpnService {

    Completable connect();

    Completable disconnect();

    Observable<ConnectionState> listenToConnectState();

    Single<ConnectionRequest> getConnectionLocation();

    Single<GeoInfo> fetchGeoInfo();
}
