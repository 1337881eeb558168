/*
 * Assembles a connect from three lookups, the general parameters, the request parameters and the
 * stored credentials, and hands them to the VPN gateway; the other operations pass straight
 * through to the gateway.
 */
package app.vpn.core.domain.service.vpn;

import app.vpn.core.domain.model.ConnectionRequest;
import app.vpn.core.domain.model.ConnectionState;
import app.vpn.core.domain.model.GeoInfo;
import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.preferences.PreferencesService;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import vpn.consumer.core.domain.gateway.VpnRepository;

/**
 * Connects with the stored settings, place and credentials through the VPN gateway.
 */
public final class VpnServiceImpl implements VpnService {

    private final VpnRepository vpnRepository;
    private final UserAuthenticationService authenticationService;
    private final PreferencesService preferencesService;

    public VpnServiceImpl(VpnRepository vpnRepository, UserAuthenticationService authenticationService,
                          PreferencesService preferencesService) {
        this.vpnRepository = vpnRepository;
        this.authenticationService = authenticationService;
        this.preferencesService = preferencesService;
    }

    @Override
    public Completable connect() {
        // zip waits for all three values; toSingle turns missing credentials into a
        // NoSuchElementException, so the connect fails before the gateway is called, and an error
        // from either parameter lookup fails it the same way. The zip yields the gateway's
        // Completable without running it; flatMapCompletable subscribes to it, and without that
        // step the connect would complete without connecting.
        return Single.zip(preferencesService.getGeneralParams(), preferencesService.getConnectionRequestParams(),
                authenticationService.getCredentials().toSingle(),
                (general, request, credentials) -> vpnRepository.connect(general, request, credentials))
            .flatMapCompletable(it -> it);
    }

    @Override
    public Completable disconnect() {
        return vpnRepository.disconnect();
    }

    @Override
    public Observable<ConnectionState> listenToConnectState() {
        return vpnRepository.listenToConnectState();
    }

    @Override
    public Single<ConnectionRequest> getConnectionLocation() {
        return vpnRepository.getConnectionLocation();
    }

    @Override
    public Single<GeoInfo> fetchGeoInfo() {
        return vpnRepository.fetchGeoInfo();
    }
}
