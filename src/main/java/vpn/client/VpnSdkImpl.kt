/*
 * Implements the VpnClient contract on top of injected stores, server queries and a VPN manager.
 * The companion factory builds the client, fills its fields through a Dagger component, sets the
 * log tag on every logging facility and then pushes the configured locale. Public calls wrap Rx
 * observables in ObservableSubscription. The connect methods first check for a stored access
 * token, then pick or take a server, build a connection with ServerConnector and hand it to the
 * VPN manager. Login stores the credentials that refreshTokenOnAuthError later reuses to
 * reauthenticate when a server update is rejected.
 */
package vpn.client

import android.app.Application
import android.content.Context
import app.util.log.Log
import app.vpn.auth.AccountStore
import app.vpn.auth.AuthStore
import app.vpn.auth.GeoStore
import app.vpn.auth.DeviceStore
import app.vpn.auth.error.ErrorCodeFactory as AuthError
import app.vpn.auth.error.CodedApiException
import app.vpn.auth.error.NotLoggedInException
import app.vpn.sdk.api.auth.token.Authenticator
import app.vpn.sdk.api.auth.token.isTokenValid
import app.server.query.CityQuery
import app.server.query.ProtocolQuery
import app.server.query.ServerQuery
import app.server.update.UpdateUseCase
import app.vpn.server.choose.ServerSelector
import vpn.client.config.SdkConfig
import app.vpn.sdk.client.connect.RetryWithTimeout
import app.vpn.sdk.client.connect.ServerConnector
import app.vpn.sdk.client.di.DaggerVpnSdkComponent
import app.vpn.sdk.client.di.SdkModule
import app.vpn.sdk.client.di.VpnSdkComponent
import app.vpn.sdk.client.mapper.PopMapper
import app.vpn.sdk.client.mapper.ServerMapper
import app.vpn.model.AccountInfo
import app.vpn.model.AuthInfo
import app.vpn.model.ConnectionConfiguration
import app.vpn.model.ConnectionInfo
import app.vpn.model.ConnectionProtocol
import app.vpn.model.DataUsage
import app.vpn.model.GeoData
import app.vpn.model.LoginInfo
import app.vpn.model.NotificationInfo
import app.vpn.model.TransportProtocol
import app.vpn.model.VpnPop
import app.vpn.model.VpnPortOptions
import app.vpn.model.VpnServer
import app.vpn.model.VpnState
import vpn.client.rx.ObservableSubscription
import vpn.client.rx.Subscribable
import app.sorting.SortKey
import app.sorting.SortOrder
import app.sorting.SortPop
import app.vpn.sdk.client.store.db.adapter.ConnectionAdapter
import app.vpn.VpnManager
import app.model.Pop
import app.model.Server
import vpn.stats.EmptyTransfer
import vpn.openvpn.VpnLogs
import vpn.config.Logs
import app.vpn.strongswan.log.VpnLogger
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest
import com.cyvano.vpn.http.api.model.auth.LoginResponse
import javax.inject.Inject
import java.util.Locale
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.functions.Func2
import rx.schedulers.Schedulers

internal class VpnSdkImpl private constructor(private val context: Context, private val sdkConfig: SdkConfig) : VpnClient {

    companion object : VpnClientFactory {
        /**
         * Shared static state, replaced on every create call, so the component of the most
         * recently created client wins; reading it before the first create throws
         * UninitializedPropertyAccessException.
         */
        lateinit var COMPONENT: VpnSdkComponent

        override fun create(context: Application, sdkConfig: SdkConfig): VpnClient {
            // The client is constructed before the component so that inject can fill its lateinit
            // fields; until that call, touching any injected field would throw.
            val client = VpnSdkImpl(context, sdkConfig)
            COMPONENT = DaggerVpnSdkComponent.builder()
                    .sdkModule(
                            SdkModule().apply {
                                setContext(context)
                                setSdkConfig(sdkConfig)
                            }
                    )
                    .build()
            // Injection has to happen before setLocale below, because setLocale reads deviceInfo
            // and calls updateAll.
            COMPONENT.inject(client)

            Log.tag = sdkConfig.logTag

            Logs.log(sdkConfig.logTag)
            VpnLogs.log(sdkConfig.logTag)
            VpnLogger.log(sdkConfig.logTag)

            // setLocale copies the locale into sdkConfig synchronously; the subscription with
            // empty handlers runs the pop name update on the io scheduler and silently drops any
            // error.
            client.setLocale(sdkConfig.locale)
                    .subscribe({ }, { })

            return client
        }
    }

    @Inject lateinit var authenticator: Authenticator
    @Inject lateinit var vpnRouter: VpnManager
    @Inject lateinit var updateAll: UpdateUseCase
    @Inject lateinit var getPops: ServerQuery
    @Inject lateinit var popsRepository: CityQuery
    @Inject lateinit var getProtocols: ProtocolQuery
    @Inject lateinit var loadBalance: ServerSelector
    @Inject lateinit var authInfo: AuthStore
    @Inject lateinit var accountInfo: AccountStore
    @Inject lateinit var fetchIpGeo: IpGeoRequest
    @Inject lateinit var geoInfo: GeoStore
    @Inject lateinit var deviceInfo: DeviceStore

    @Inject lateinit var connectionCache: ConnectionAdapter

    /**
     * Passed to RetryWithTimeout in login together with timeoutMillis, which is read as
     * milliseconds there.
     */
    private val maxRetries = 2
    private val timeoutMillis = 100

    // On an auth error, refreshes the session with the stored credentials and repeats the call
    private fun <T> Observable<T>.refreshTokenOnAuthError(): Observable<T> =
            this.onErrorResumeNext {
                // Only unauthorized and device-limit errors trigger a refresh; every other error
                // is re-emitted unchanged.
                if (it is AuthError.UnauthorizedException || it is AuthError.DeviceLimitException) {
                    Log.info("Token auth failed, trying to refresh token")
                    val password = authInfo.password
                    val username = authInfo.username

                    // If either stored credential is null, for example after logout has cleared
                    // authInfo, the original error is passed on instead of attempting a login.
                    if (password != null && username != null) {
                        reauthenticate(username, password)
                                .flatMap {
                                    Log.info("Success refreshing token. Repeating API call...")
                                    // Resubscribes the source observable that sits before
                                    // onErrorResumeNext, so a second auth error from the repeated
                                    // call propagates without another refresh and cannot loop.
                                    this@refreshTokenOnAuthError
                                }
                    } else {
                        Log.error("Failed to refresh token: empty credentials")
                        Observable.error(it)
                    }
                } else {
                    Observable.error(it)
                }
            }

    // Refreshes the access token, falling back to a full login when the API rejects the refresh
    private fun reauthenticate(username: String, password: String) =
            authenticator
                    .refreshAccessToken(authInfo.refreshToken, authInfo.accessToken ?: "")
                    .onErrorResumeNext {
                        // Only a CodedApiException, meaning the API answered and rejected the
                        // refresh, falls back to a full login with the given credentials; network
                        // and other errors pass through. A missing access token is sent as an
                        // empty string, and whichever response arrives is wrapped into LoginInfo.
                        when (it) {
                            is CodedApiException -> {
                                it.message?.let { message -> Log.info("Error while trying to refresh token. $message") }
                                        ?: Log.info("Error while trying to refresh token")
                                authenticator.login(username, password)
                            }
                            else -> Observable.error(it)
                        }
                    }
                    .flatMap { Observable.just(LoginInfo(it)) }

    /**
     * isAccessTokenValid is evaluated when this method is called, not when the result is
     * subscribed. A valid token means no network call: the LoginInfo is rebuilt from stored auth
     * and account values. Otherwise reauthenticate runs with the given credentials.
     */
    override fun refreshAccessToken(username: String, password: String): ObservableSubscription<LoginInfo> =
            ObservableSubscription(Observable.just(isAccessTokenValid())
                    .flatMap {
                        val validOrNot = if (it) "valid" else "not valid. Refreshing the current session values"
                        Log.info("The current refresh token is $validOrNot")

                        if (it) {
                            Observable.just(
                                    LoginInfo(
                                            LoginResponse(
                                                    authInfo.accessToken,
                                                    authInfo.refreshToken,
                                                    accountInfo.accountType,
                                                    accountInfo.accountStatus,
                                                    authInfo.accessExpireEpoch,
                                                    authInfo.subEndEpoch,
                                                    accountInfo.accountEmail
                                            )
                                    )
                            )
                        } else {
                            reauthenticate(username, password)
                        }
                    }
                    .subscribeOn(Schedulers.io()))

    /**
     * The filter compares the stored language and country with the new locale; when both match,
     * nothing is emitted and the stream just completes. Example: stored en and US with new locale
     * en_GB passes because the country differs, so the device store becomes en and GB and the
     * country names are updated.
     */
    fun setLocale(locale: Locale): ObservableSubscription<Boolean> {
        sdkConfig.locale = locale.clone() as Locale
        return ObservableSubscription(Observable.just(deviceInfo.language)
                .filter { it != locale.language || deviceInfo.country != locale.country }
                .flatMap {
                    // Reads from the copy kept in sdkConfig rather than from the argument, so
                    // later mutations of the caller's Locale object do not reach the stored
                    // values.
                    deviceInfo.language = sdkConfig.locale.language
                    deviceInfo.country = sdkConfig.locale.country
                    updateAll.updatePopCountryNames()
                }
                .subscribeOn(Schedulers.io()))
    }

    /**
     * No token check here, unlike the connect methods.
     */
    override fun disconnect(): Subscribable<Boolean> = ObservableSubscription(vpnRouter.disconnect())

    /**
     * hasAuthToken is read at call time; without a token the stream fails with
     * NotLoggedInException. The selection passes through ServerMapper before ServerConnector
     * builds the connection. switchMap unsubscribes an earlier vpnRouter.connect stream whenever
     * the selection emits again. There is no subscribeOn, so this runs on the subscriber's thread.
     */
    override fun connectToNearest(notification: NotificationInfo, vpnRevokedNotification: NotificationInfo, configuration: ConnectionConfiguration): Subscribable<Boolean> {
        return ObservableSubscription(Observable.just(hasAuthToken())
                .flatMap {
                    when {
                        it -> loadBalance.selectServers()
                        else -> Observable.error(NotLoggedInException())
                    }
                }
                .map(ServerMapper())
                .map { ServerConnector
                        .connect(it, notification, vpnRevokedNotification, configuration, sdkConfig)
                }
                .switchMap { vpnRouter.connect(it) })
    }

    /**
     * Same flow as connectToNearest, except that the selection is made near the given pop after
     * converting it with toPop.
     */
    override fun connectToPop(pop: VpnPop, notification: NotificationInfo, vpnRevokedNotification: NotificationInfo, configuration: ConnectionConfiguration): Subscribable<Boolean> {
        return ObservableSubscription(Observable.just(hasAuthToken())
                .flatMap {
                    when {
                        it -> loadBalance.selectServersNear(pop.toPop())
                        else -> Observable.error(NotLoggedInException())
                    }
                }
                .map(ServerMapper())
                .map { ServerConnector
                        .connect(it, notification, vpnRevokedNotification, configuration, sdkConfig)
                }
                .switchMap { vpnRouter.connect(it) })
    }

    /**
     * OPENVPN is queried with getPortsWithCipher and every other protocol with getPorts; both
     * enums are passed by their toString names, and each returned element is wrapped in
     * VpnPortOptions.
     */
    override fun fetchPorts(transportProtocol: TransportProtocol, connectionProtocol: ConnectionProtocol, scrambleEnabled: Boolean): Subscribable<List<VpnPortOptions>> {
        return ObservableSubscription(when (connectionProtocol) {
            ConnectionProtocol.OPENVPN -> {
                getProtocols.getPortsWithCipher(ConnectionProtocol.OPENVPN.toString(), transportProtocol.toString(), scrambleEnabled).map { ports -> ports.map { VpnPortOptions(it) } }
            }
            else -> getProtocols.getPorts(connectionProtocol.toString(), transportProtocol.toString(), scrambleEnabled).map { ports -> ports.map { VpnPortOptions(it) } }
        })
    }

    /**
     * The given server is used as is, with no selection or mapping. The parameter order differs
     * from the other connect methods, with configuration before vpnRevokedNotification, while
     * ServerConnector.connect receives them in the usual order.
     */
    override fun connectToServer(server: VpnServer, notification: NotificationInfo, configuration: ConnectionConfiguration, vpnRevokedNotification: NotificationInfo): Subscribable<Boolean> {
        return ObservableSubscription(Observable.just(hasAuthToken())
                .flatMap {
                    when {
                        it -> Observable.just(
                                ServerConnector.connect(server, notification, vpnRevokedNotification, configuration, sdkConfig)
                        )
                        else -> Observable.error(NotLoggedInException())
                    }
                }
                .switchMap { vpnRouter.connect(it) })
    }

    /**
     * toList emits one list only after getServers completes; a source that never completes never
     * yields a list.
     */
    fun getPopsSortedBy(sortPop: SortPop): Subscribable<List<VpnPop>> =
            ObservableSubscription(getPops.getServers(sortPop)
                    .map(PopMapper())
                    .toList()
                    .subscribeOn(Schedulers.io()))

    /**
     * Each emission from getServersSorted is a collection; concatMapIterable flattens them in
     * order before they are mapped and collected again into one list.
     */
    override fun findServers(query: String): Subscribable<List<VpnPop>> {
        return ObservableSubscription(getPops.getServersSorted(query)
                .concatMapIterable { it }
                .map(PopMapper())
                .toList()
                .subscribeOn(Schedulers.io()))
    }

    /**
     * authInfo is cleared immediately when this is called, but accountInfo is cleared only when
     * the returned observable is subscribed.
     */
    override fun logout(): ObservableSubscription<Unit> {
        authInfo.clear()

        return ObservableSubscription(Observable.just(Unit)
                .map {
                    accountInfo.clear()
                })
    }

    /**
     * zipWith waits for both the login response and updateApi, and the credentials are stored only
     * inside the zip function, so a failure of either stores nothing. retryWhen resubscribes the
     * whole zipped chain, which repeats both the login and the API update.
     */
    override fun login(username: String, password: String): ObservableSubscription<LoginInfo> {
        return ObservableSubscription(authenticator
                .login(username, password)
                .map { LoginInfo(it) }
                .zipWith(updateAll.updateApi(), Func2 { response: LoginInfo, _: Boolean ->
                    authInfo.storeUsername(username)
                    authInfo.storePassword(password)

                    response
                })
                .retryWhen(RetryWithTimeout(maxRetries, timeoutMillis, TimeUnit.MILLISECONDS))
                .subscribeOn(Schedulers.io()))
    }

    /**
     * Emits the stored location first. After that, each disconnected signal from the VPN manager
     * starts an IP geo fetch, and switchMap drops a fetch still in flight when a new signal
     * arrives.
     */
    override fun fetchGeoInfo(): Subscribable<GeoData> {
        return ObservableSubscription(vpnRouter.isDisconnectedObservable
                .filter { vpnDisconnected -> vpnDisconnected }
                .switchMap { fetchIpGeo.fetch() }
                .map {
                    // The fetch's own result is ignored; the values are read again from geoInfo
                    // once the fetch emits.
                    GeoData(
                            geoInfo.ip,
                            geoInfo.latitude,
                            geoInfo.longitude,
                            geoInfo.countryCode,
                            geoInfo.city
                    )
                }
                // The stored location is emitted first
                .startWith(
                        GeoData(
                                geoInfo.ip,
                                geoInfo.latitude,
                                geoInfo.longitude,
                                geoInfo.countryCode,
                                geoInfo.city
                        )
                )
                .subscribeOn(Schedulers.io()))
    }

    /**
     * first() fails with NoSuchElementException when no pop matches the country code and city.
     */
    override fun selectServer(countryCode: String, city: String): Subscribable<VpnPop> {
        return ObservableSubscription(getPops.getServersByCity(countryCode, city)
                .map(PopMapper())
                .first()
                .subscribeOn(Schedulers.io()))
    }

    /**
     * combineLatest emits nothing until both the state and the detailed state streams have
     * emitted, then emits on every change of either. The detailed value is a string resource id
     * resolved through context, and data usage is always an EmptyTransfer.
     */
    override fun listenToConnectState(): Subscribable<VpnState> {
        val stateObservable = vpnRouter.vpnStateObservable
        val stateDescriptionObservable = vpnRouter.vpnDetailedStateObservable

        return ObservableSubscription(Observable.combineLatest(
                stateObservable,
                stateDescriptionObservable,
                Func2 { vpnState: Int, stateDescriptionRes: Int ->
                    VpnState(vpnState, context.getString(stateDescriptionRes), DataUsage(EmptyTransfer()))
                })
                .subscribeOn(Schedulers.io()))
    }

    /**
     * Validity is judged only from the stored expiry epoch, without any network check.
     */
    override fun isAccessTokenValid(): Boolean = isTokenValid(authInfo.accessExpireEpoch)

    override fun getVpnState(): Int = vpnRouter.vpnState

    override fun isVpnPrepared(): Boolean = vpnRouter.isVpnPrepared

    /**
     * Any state the VPN manager does not report as disconnected counts as connected.
     */
    override fun isConnected(): Boolean = !vpnRouter.isDisconnected

    override fun getAuthInfo(): AuthInfo = AuthInfo(
            authInfo.accessToken,
            authInfo.refreshToken,
            authInfo.accessExpireEpoch,
            authInfo.subEndEpoch,
            authInfo.accountUpdatedAt,
            authInfo.vpnAuthUsername,
            authInfo.vpnAuthPassword
    )

    /**
     * zip pairs the first server with the first location, and toBlocking().first() blocks the
     * calling thread until both have emitted; it throws if the zipped stream completes empty.
     */
    override fun getConnectionInfo(): ConnectionInfo = Observable.zip(
            vpnRouter.serverObservable,
            vpnRouter.locationObservable,
            Func2<Server, Pop, ConnectionInfo> { server, pop -> ConnectionInfo(server.name, server.ipAddress, pop.city, pop.countryCode, pop.country) }
    )
            .toBlocking()
            .first()

    /**
     * This is the only call wrapped with refreshTokenOnAuthError, so it alone recovers from an
     * expired session by logging in again with the stored credentials.
     */
    override fun updateServers(): Subscribable<Unit> {
        return ObservableSubscription(updateAll.updateServers()
                .refreshTokenOnAuthError()
                .map { Unit }
                .subscribeOn(Schedulers.io()))
    }

    /**
     * The default ordering is by country, ascending.
     */
    override fun getServers(): Subscribable<List<VpnPop>> = getPopsSortedBy(SortPop(SortKey.COUNTRY, SortOrder.ASC))

    override fun getSessionInfo(): AccountInfo = AccountInfo(
            accountInfo.accountEmail,
            accountInfo.accountStatus,
            accountInfo.accountType,
            accountInfo.isRememberMe,
            accountInfo.subscriptionEnd
    )

    /**
     * Checks only that a token is present, not whether it has expired, so the connect methods
     * accept an expired token.
     */
    fun hasAuthToken(): Boolean = authInfo.accessToken != null
}
