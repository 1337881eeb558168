/*
 * Adapts the VPN client SDK to the app's reactive repository interfaces. A connect request is
 * turned into a ConnectionConfiguration and then routed to an explicit server, to a city or
 * country location through LocationConnectCallable, or to the nearest server. State and geo
 * queries wrap the SDK's calls in RxJava types, mostly inside defer so the SDK is read at
 * subscription. Most public results route their errors through mapThrowable and the shared
 * ErrorMapper.
 */
package app.vpn.connection.sdk;

import timber.log.Timber;
import vpn.client.VpnClient;
import app.vpn.model.ConnectionConfiguration;
import app.vpn.model.ConnectionProtocol;
import app.vpn.model.NotificationInfo;
import app.vpn.model.VpnPop;

import com.velvivia.consumervpn.data.model.CityLocation;
import com.velvivia.consumervpn.data.model.CountryLocation;
import com.velvivia.consumervpn.presentation.notifications.NotificationSpec;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationFactory;

import app.vpn.core.data.ConfigMapper;
import com.app.vpn.data.common.errors.ConnectionRepository;
import com.app.vpn.data.common.errors.ErrorMapper;
import app.vpn.core.data.connection.sdk.failure.ConnectionFailure;
import app.rx.RxErrorMapping;
import app.rx.RxConverters;
import vpn.consumer.core.domain.gateway.VpnRepository;
import app.vpn.core.domain.model.ConnectionParams;
import app.vpn.core.domain.model.ConnectionRequest;
import app.vpn.core.domain.model.ConnectionState;
import app.vpn.core.domain.model.Credentials;
import app.vpn.core.domain.model.GeoInfo;
import app.vpn.core.domain.model.LocationSelection;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Callable;

public final class VpnSdkRepository implements VpnRepository, ConnectionRepository {

    /**
     * Package-private so LocationConnectCallable can ask the SDK for servers directly.
     */
    final VpnClient vpnSdk;

    /**
     * One mapper instance is shared by every mapThrowable call, so both repository interfaces
     * translate errors the same way.
     */
    private final ErrorMapper errorMapper =
        new ErrorMapper();

    private final VpnNotificationFactory notificationFactory;

    public VpnSdkRepository(VpnClient vpnSdk,
                            VpnNotificationFactory vpnNotificationFactory
    ) {
        this.vpnSdk = vpnSdk;
        this.notificationFactory = vpnNotificationFactory;
    }

    /**
     * Username and password are chosen independently. If the SDK holds a password but no username,
     * the username comes from credentials and the password comes from the SDK.
     */
    private ConnectionConfiguration buildConnectionConfig(Credentials credentials,
                                                          ConnectionParams.GeneralParams params) {
        // Credentials stored in the SDK take precedence over the ones passed in
        String username = vpnSdk.getAuthInfo().getVpnAuthUsername();
        String password = vpnSdk.getAuthInfo().getVpnAuthPassword();
        ConnectionConfiguration.Builder builder = new ConnectionConfiguration.Builder(
            username != null
                ? username
                : credentials.getUsername(),
            password != null
                ? password
                : credentials.getPassword()
        );

        // Scramble, reconnect, port and protocol come from the caller's general params. The
        // connection protocol below is fixed to OpenVPN whatever the params say.
        builder.setScrambleOn(params.isScrambleOn());
        builder.setReconnectOn(params.isReconnectOn());
        builder.setPort(ConfigMapper.mapPort(params.getPort()));
        builder.setProtocol(ConfigMapper.mapProtocol(params.getProtocol()));
        // local LAN stays off: the builder has no setter for it
        builder.setConnectionProtocol(ConnectionProtocol.OPENVPN);
        builder.setDebugLevel(0);

        return builder.build();
    }

    /**
     * Any value outside 0..3, for example 7, is logged at debug level and yields UNKNOWN instead
     * of an error, so state listeners keep receiving values.
     */
    private ConnectionState mapStateCode(int connectState) {
        ConnectionState connectionState;

        switch (connectState) {
            case 0:
                connectionState = ConnectionState.DISCONNECTED;
                break;
            case 1:
                connectionState = ConnectionState.CONNECTING;
                break;
            case 2:
                connectionState = ConnectionState.CONNECTED;
                break;
            case 3:
                connectionState = ConnectionState.DISCONNECTED_ERROR;
                break;
            default:
                Timber.d("An unknown state received: " + connectState);
                connectionState = ConnectionState.UNKNOWN;
                break;
        }

        return connectionState;
    }

    /**
     * Connects to one given server and is called by ServerConnectMapper. The SDK result becomes a
     * Single with its errors mapped, and ignoreElement drops the value, so the Completable only
     * signals success or failure.
     */
    Completable connectToServer(VpnPop pop,
                        ConnectionConfiguration connectionConfig) {
        return RxErrorMapping.mapErrors(
            RxConverters.toSingle(
                vpnSdk.connectToPop(
                    pop,
                    buildConnectNotification(),
                    buildDisconnectNotification(),
                    connectionConfig
                )
            ),
            it -> mapThrowable(it)).ignoreElement();
    }

    /**
     * Same shape as connectToServer, but the SDK picks the server. It is the fallback both here
     * and in LocationConnectCallable.
     */
    Completable connectToNearest(ConnectionConfiguration connectionConfig) {
        return RxErrorMapping.mapErrors(
            RxConverters.toSingle(
                vpnSdk.connectToNearest(
                    buildConnectNotification(),
                    buildDisconnectNotification(),
                    connectionConfig
                )
            ),
            it -> mapThrowable(it)).ignoreElement();
    }

    /**
     * The null check runs inside defer, so a null request becomes a ConnectionFailure error at
     * subscription rather than a thrown exception. Here the SDK takes the disconnect notification
     * last, unlike the other connect calls.
     */
    private Completable connectToPreferredServer(ConnectionRequest connectionRequest,
                                         ConnectionConfiguration connectionConfig) {
        Function1<Throwable, Throwable> errorMapper = it -> mapThrowable(it);
        @SuppressWarnings("unchecked") Completable completable =
            Completable.defer(() -> {
                if (connectionRequest != null) {
                    return RxErrorMapping.mapErrors(
                        RxConverters.toSingle(
                            vpnSdk.connectToServer(
                                ConfigMapper.mapConnectionRequest(connectionRequest),
                                buildConnectNotification(),
                                connectionConfig,
                                buildDisconnectNotification()
                            )
                        ),
                        errorMapper).ignoreElement();
                }

                return Completable.error(new ConnectionFailure());
            });

        return completable;
    }

    /**
     * Deferred so the instanceof checks and SDK server lookups in LocationConnectCallable run only
     * when the Completable is subscribed.
     */
    private Completable connectToLocation(LocationSelection location,
                                  ConnectionConfiguration connectionConfig) {
        return Completable.defer(new LocationConnectCallable(
            this,
            location,
            connectionConfig
        ));
    }

    /**
     * Built anew from the factory for each connect call. NotificationInfo carries both the
     * notification and its id.
     */
    private NotificationInfo buildConnectNotification() {
        NotificationSpec notificationPair = this.notificationFactory.createConnectingNotification();
        return new
            NotificationInfo(notificationPair.getNotification(),
            notificationPair.getNotificationId());
    }

    /**
     * The factory's revoked notification is what the SDK receives as its disconnect notification.
     */
    private NotificationInfo buildDisconnectNotification() {
        NotificationSpec notificationPair = notificationFactory.createRevokedNotification();
        return new NotificationInfo(notificationPair.getNotification(),
            notificationPair.getNotificationId());
    }

    @Override
    public Completable disconnect() {
        return RxErrorMapping.mapErrors(
            RxConverters.toSingle(vpnSdk.disconnect()),
            it -> mapThrowable(it)).ignoreElement();
    }

    /**
     * Everything runs inside defer, so the config and the SDK's stored credentials are read on
     * each subscription. An explicit server request wins over a location. Only a city or country
     * goes to connectToLocation; any other location, including null, connects to the nearest
     * server. Errors that escape the chain pass through mapThrowable once more.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Completable connect(ConnectionParams.GeneralParams general,
                       ConnectionParams.ConnectionRequestParams connectionRequest,
                       Credentials credentials) {
        Completable completable =
            Completable.defer(() -> {
                ConnectionConfiguration connectionConfig =
                    buildConnectionConfig(credentials, general);

                ConnectionRequest request = connectionRequest.getConnectionRequest();

                if (request != null) {
                    return connectToPreferredServer(
                        request,
                        connectionConfig
                    );
                }

                LocationSelection location = connectionRequest.getLocation();
                return location instanceof CityLocation
                    || location instanceof CountryLocation ?
                    connectToLocation(connectionRequest.getLocation(),
                        connectionConfig) :
                    connectToNearest(
                        connectionConfig
                    );
            }).onErrorResumeNext(it -> Completable.error(mapThrowable(it)));

        return completable;
    }

    /**
     * Every internal error mapping ends here, and mapError delegates to it, so both interfaces
     * give identical results.
     */
    public Throwable mapThrowable(Throwable throwable) {
        return errorMapper.map(throwable);
    }

    @Override
    public Throwable mapError(Throwable throwable) {
        return mapThrowable(throwable);
    }

    /**
     * Failures from the SDK call or from GeoDataMapper are replaced with a value from
     * EmptyGeoMapper through onErrorReturn, so callers do not receive those errors.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Single<GeoInfo> fetchGeoInfo() {
        Single single =
            RxConverters.toSingle(vpnSdk.fetchGeoInfo()).flatMap(
                GeoDataMapper.INSTANCE).onErrorReturn(
                EmptyGeoMapper.INSTANCE);

        return single;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<ConnectionState> listenToConnectState() {
        // Each SDK state event is converted with mapStateCode, and errors from the stream are
        // mapped through mapThrowable.
        Observable observable =
            RxConverters.toObservable(vpnSdk.listenToConnectState()).flatMap(it -> Observable
                .just(mapStateCode(it.getConnectionState())));
        observable = RxErrorMapping.mapErrors(observable,
            it -> mapThrowable(it));
        return observable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<Boolean> isConnected() {
        // Wrapped in defer so the SDK is queried on each subscription, and an exception thrown by
        // isConnected becomes a mapped error.
        Single<Boolean> single = Single.defer((Callable) (() -> Single.just(
            vpnSdk.isConnected())));

        single = single.onErrorResumeNext(it -> Single.error(mapThrowable(it)));
        return single;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<ConnectionRequest> getConnectionLocation() {
        // Reads the SDK's connection info at subscription and converts it with
        // ConnectionInfoMapper; errors from either step are mapped.
        Single single = Single.defer((Callable) (() -> Single.just(vpnSdk.getConnectionInfo()))).flatMap(
            ConnectionInfoMapper.INSTANCE);

        single = RxErrorMapping.mapErrors(
            single,
            it -> mapThrowable(it)
        );

        return single;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<ConnectionState> getConnectionState() {
        // An unknown raw code yields UNKNOWN through mapStateCode rather than an error.
        Single<ConnectionState> single = Single.defer(() -> Single.just(vpnSdk.getVpnState())).flatMap(
                it -> Single.just(mapStateCode(it)))
            .onErrorResumeNext(it -> Single.error(mapThrowable(it)));

        return single;
    }

    @Override
    public Completable refreshGeoInfo() {
        // Subscribing fetches the geo info again and discards it.
        return RxErrorMapping.mapErrors(
            fetchGeoInfo(),
            it -> mapThrowable(it)).ignoreElement();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<Boolean> isConnecting() {
        // Compares the raw SDK state to 1, the code that mapStateCode treats as CONNECTING,
        // reading it anew on each subscription.
        Single<Boolean> single = Single.defer((Callable) (() -> Single.just(
            vpnSdk.getVpnState() == 1)));

        single = single.onErrorResumeNext(it -> Single.error(mapThrowable(it)));
        return single;
    }
}
