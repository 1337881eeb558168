/*
 * Wraps a VPN client from VpnManagerImpl and republishes its callbacks as Rx streams. connect
 * turns a ConnectionConfiguration into an OpenVPN or IKEv2 configuration and starts the client;
 * disconnect stops it. Both run on one single-thread scheduler, so start and stop calls run one at
 * a time, in the order they were subscribed. The client reports progress to this object, which
 * updates the state subjects, starts or stops traffic sampling, and refreshes the maintenance
 * lookup. After each start, the server is mapped to its Pop and both are published; geo updates
 * and maintenance lookups then read those values.
 */
package app.vpn

import android.content.Context
import android.net.VpnService
import app.util.log.Log
import app.server.update.ServerHostsMapper
import vpn.state.TransferStats
import vpn.state.VpnManager as VpnClient
import vpn.state.VpnLogEntry
import vpn.state.VpnManagerImpl
import vpn.state.VpnStateListener
import vpn.config.ScrambleOption
import vpn.config.ConfigurationFactory
import vpn.openvpn.MultiLineMessage
import vpn.openvpn.OpenVpnLegacyConfiguration
import app.vpn.strongswan.log.StrongSwanConfiguration
import app.vpn.strongswan.profile.VpnProfile
import app.vpn.config.ConnectionConfiguration
import app.vpn.config.ConnectionFactory
import app.vpn.config.ConnectionSettings
import app.vpn.config.GeoInfoUpdater
import app.vpn.config.TrafficSampler
import app.vpn.config.VpnMaintenance
import app.vpn.protocol.CipherConfig
import app.vpn.protocol.VpnProtocol
import vpn.stats.EmptyTransfer as NullDataUsageRecord
import com.vpnelf.vpnclient.android.R
import vpn.stats.TimestampedTransfer
import app.model.Server
import app.model.Pop
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.strongswan.android.data.VpnType
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.functions.Action1
import rx.functions.Func1
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import rx.subjects.Subject

/**
 * One shared instance, so every caller sees the same subjects and the same client.
 */
@Singleton
class VpnManager @Inject constructor(
        private val context: Context,
        private val vpnStatusManager: ServerStatusProvider,
        private val vpnConnectionFactory: ConnectionFactory,
        private val serverToPopJoinFunction: ServerHostsMapper,
        private val vpnGeoManager: GeoInfoUpdater
) : VpnStateListener {

    /**
     * Told the coarse state after the subjects have emitted; while it is null, nobody is told.
     */
    private var stateListener: ConnectionProgressListener? = null

    /**
     * Core and maximum pool size are both 1, and the queue is unbounded, so tasks queue up and run
     * one at a time in submission order.
     */
    private val synchronousScheduler: Scheduler = Schedulers.from(
            ThreadPoolExecutor(
                    1,
                    1,
                    0L,
                    TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue<Runnable>(),
                    VpnThreadFactory
            )
    )
    private val vpnClient: VpnClient = VpnManagerImpl(context)
    private val connectionTracker = TrafficSampler()
    /**
     * Neither this subject nor the Pop subject below starts with a value, so reading value returns
     * null until connectToServer succeeds.
     */
    private val serverSubject: BehaviorSubject<Server> = BehaviorSubject.create<Server>()
    private val locationSubject: BehaviorSubject<Pop> = BehaviorSubject.create<Pop>()
    /**
     * Holds the latest maintenance state of the current server; only updateMaintenanceState feeds
     * it.
     */
    private val connectionSubject: Subject<VpnMaintenance, VpnMaintenance> = BehaviorSubject.create()
    // starts in the disconnected state
    private val vpnStateSubject: Subject<Int, Int> = BehaviorSubject.create<Int>(0)
    /**
     * The empty record as the seed means new subscribers get a value before any transfer stats
     * arrive.
     */
    private val dataUsageSubject: Subject<TimestampedTransfer, TimestampedTransfer> = BehaviorSubject.create<TimestampedTransfer>(NullDataUsageRecord())
    /**
     * The detailed state is a string resource id, seeded with the disconnected text.
     */
    private val detailedStateSubject: Subject<Int, Int> = BehaviorSubject.create(R.string.vpn_api_state_disconnected)
    /**
     * Kept so that each refresh can cancel the previous lookup chain.
     */
    private var maintenanceSubscription: Subscription? = null

    init {
        // After this call, the client's progress, stats and log callbacks all reach this object.
        vpnClient.addListener(this)
    }

    /**
     * The subject always holds a value, so the blocking first() returns the current one without
     * waiting.
     */
    private val detailedState: Int
        get() = vpnDetailedStateObservable.toBlocking().first()

    private val location: Pop?
        get() = locationSubject.value

    private val server: Server?
        get() = serverSubject.value

    val locationObservable: Observable<Pop>
        get() = locationSubject

    val serverObservable: Observable<Server>
        get() = serverSubject

    val vpnState: Int
        get() = vpnStateObservable.toBlocking().first()

    val vpnDetailedStateObservable: Observable<Int>
        get() = detailedStateSubject

    val vpnStateObservable: Observable<Int>
        get() = vpnStateSubject

    val isDisconnected: Boolean
        get() = isDisconnectedObservable.toBlocking().first()

    /**
     * first() makes this emit exactly one value and complete; for example, a current state of 0
     * gives true and 3 gives false.
     */
    val isDisconnectedObservable: Observable<Boolean>
        get() = vpnStateSubject.map(DisconnectedStateFilter)
                .first()

    /**
     * VpnService.prepare returns null once the user has granted VPN consent and an Intent
     * otherwise; a thrown exception also counts as not prepared.
     */
    val isVpnPrepared: Boolean
        get() {
            return try {
                val intent = VpnService.prepare(context)
                intent == null
            } catch (e: Exception) {
                Log.error(e, "Error preparing the VPN")
                false
            }
        }

    /**
     * The client is stopped whatever value arrives; if the chain errors, DisconnectErrorHandler
     * logs the error and the result is false.
     */
    fun disconnect(): Observable<Boolean> = isDisconnectedObservable.flatMap { isDisconnected ->
        vpnClient.stop()
        Observable.just(true)
    }.onErrorReturn(DisconnectErrorHandler)
            .subscribeOn(synchronousScheduler)

    /**
     * Emits true once the client has been started; an unprepared VPN, or a missing setting in a
     * build method, ends the stream with an error instead.
     */
    fun connect(connectionConfiguration: ConnectionConfiguration): Observable<Boolean> = Observable.just(connectionConfiguration.vpnConfiguration.server)
            .map {
                // The server value only starts the chain; this map's result is Unit.
                if (!isVpnPrepared) {
                    throw Throwable("VPN Service must be prepared before connecting")
                }
            }
            .concatMap {
                vpnConnectionFactory.createConnection(connectionConfiguration.vpnConfiguration,
                        connectionConfiguration.loginCredentials,
                        connectionConfiguration.notificationConfiguration,
                        connectionConfiguration.vpnRevokedNotification
                )
            }
            .map { connection -> applyConnectionConfig(connection) }
            .subscribeOn(synchronousScheduler)

    /**
     * The incoming values are compared with the subjects' current values; a callback that repeats
     * both is dropped.
     */
    override fun onProgress(vpnState: Int, detailedState: Int) {
        if (vpnState != this.vpnState || detailedState != this.detailedState) {

            // For state 2, values are published only when the detailed state changes; for example,
            // current (1, X) and incoming (2, X) pass the outer check but publish nothing.
            if (vpnState == 2) {

                if (detailedState != this.detailedState) {
                    // Both values come from connectToServer, so the geo update is skipped until
                    // the Pop mapping has succeeded.
                    if (server != null && location != null) {
                        vpnGeoManager.update(server!!, location!!)
                    }

                    updateMaintenanceState()

                    // The sampler starts before subscribers hear about the new state.
                    connectionTracker.start()
                    vpnStateSubject.onNext(vpnState)
                    detailedStateSubject.onNext(detailedState)
                    stateListener?.onProgress(vpnState)
                }

            } else if (vpnState == 1) {
                // State 1 refreshes maintenance and publishes, but leaves the sampler alone.
                updateMaintenanceState()
                vpnStateSubject.onNext(vpnState)
                detailedStateSubject.onNext(detailedState)
                stateListener?.onProgress(vpnState)
            } else if (vpnState == 0 || vpnState == 3) {
                // States 0 and 3 stop the sampler; any other value is ignored entirely.
                connectionTracker.stop()
                vpnStateSubject.onNext(vpnState)
                detailedStateSubject.onNext(detailedState)
                stateListener?.onProgress(vpnState)
            }
        }
    }

    override fun onTransferStats(vpnDataTransferred: TransferStats) {
        Log.debug("Transferred %d up, %d down", vpnDataTransferred.up, vpnDataTransferred.down)
        // Stats are published only in state 2, stamped with wall-clock milliseconds.
        if (vpnState == 2) {
            dataUsageSubject.onNext(TimestampedTransfer(vpnDataTransferred, System.currentTimeMillis()))
        }
    }

    override fun onLog(vpnLog: VpnLogEntry) {
        Log.debug("VPN Log: [%s] %s", vpnLog.timestamp, vpnLog.message)
    }

    private fun applyConnectionConfig(settings: ConnectionSettings): Boolean {
        // This when has no else branch, so as an expression it compiles only because it covers
        // every VpnProtocol value.
        val config: ConfigurationFactory<*> = when (settings.protocolType) {
            VpnProtocol.OPENVPN -> buildOpenVpnConfiguration(settings)
            VpnProtocol.IKEV2 -> buildStrongSwanConfiguration(settings)
        }
        // The client is started first; the server is then published asynchronously, and the
        // maintenance lookup starts from whatever server is current at that moment.
        vpnClient.start(config)
        settings.server?.let(::connectToServer)
        updateMaintenanceState()
        return true
    }

    /**
     * protocolSettings, server, credentialsAuthentication and notificationConfiguration must be
     * non-null; each !! throws otherwise, and inside connect that becomes an error on the returned
     * Observable.
     */
    private fun buildOpenVpnConfiguration(settings: ConnectionSettings): OpenVpnLegacyConfiguration {
        val protocol = settings.protocolSettings!!
        val server = settings.server!!
        val attachment = MultiLineMessage()
        val cipherConfig = CipherConfig(protocol)
        if (settings.isScrambleOn) {
            attachment.append(ScrambleOption("obfuscate", protocol.scrambleWord))
        }

        // With reconnect off, OpenVPN turns its SIGUSR1 restart into SIGTERM, so a restart ends
        // the session instead of reconnecting.
        if (!settings.isReconnectOn) {
            attachment.addLine("remap-usr1 SIGTERM")
        }

        // The verb directive sets OpenVPN's log verbosity from the debug level.
        attachment.addLine("verb " + settings.debugLevel)

        // A fixed locale keeps the lowercasing independent of the device language; for example,
        // TCP becomes tcp.
        val connectProtocol = protocol.protocol.toLowerCase(Locale.ENGLISH)

        Log.info("OpenVpnEncryption Port: %s", cipherConfig.port)
        Log.info("OpenVpnEncryption Protocol: %s", connectProtocol)
        Log.info("Server Name: %s", server.name)
        Log.info("Server IP: %s", server.ipAddress)
        val auth = settings.credentialsAuthentication!!
        val notificationConfiguration = settings.notificationConfiguration!!
        val openVpnConfigurationBuilder = OpenVpnLegacyConfiguration.OpenVpnLegacyConfigurationBuilder(auth,
                cipherConfig,
                connectProtocol,
                server.name,
                server.ipAddress,
                notificationConfiguration)
                .apply {
                    setAttachment(attachment)
                    setSplitTunnelApps(settings.splitTunnelApps)
                    setOverrideMobileMtu(settings.isOverrideMobileMtu)
                    setLocalLanEnabled(settings.isLocalLanAllowed)
                    setSecondaryNotificationConfiguration(settings.vpnRevokedNotification)
                }

        return openVpnConfigurationBuilder.build()
    }

    /**
     * Only protocolSettings and notificationConfiguration are required here; without credentials,
     * the username and password are null. The host comes from the protocol settings, not from the
     * server.
     */
    private fun buildStrongSwanConfiguration(settings: ConnectionSettings): StrongSwanConfiguration {
        val protocol = settings.protocolSettings!!
        val serverName = protocol.hostname
        val credentials = settings.credentialsAuthentication
        val password = credentials?.password
        val username = credentials?.username
        val remoteId = protocol.remoteId
        val profile = VpnProfile(serverName, username, password, null, null, remoteId, null, null, null, null,
                VpnType.IKEV2_EAP).also { Log.debug("StrongSwan Configuration: %s", serverName) }
        val notificationConfiguration = settings.notificationConfiguration!!

        return StrongSwanConfiguration(profile, notificationConfiguration)
    }

    /**
     * The mapping runs on the io scheduler and the subscription is not kept; on failure nothing is
     * published and the error is only logged.
     */
    private fun connectToServer(server: Server) {
        Observable.just(server)
                .flatMap(serverToPopJoinFunction)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The server is emitted before its Pop, so an observer of serverObservable can
                    // briefly see the new server alongside the previous location.
                    serverSubject.onNext(server)
                    locationSubject.onNext(it.pop)
                }, ServerUpdateErrorHandler)
    }

    private fun updateMaintenanceState() {
        // Unsubscribing first means only one lookup chain is live at a time.
        maintenanceSubscription?.unsubscribe()
        // serverObservable replays the latest server, so the lookup runs at once for the current
        // server and again for each later one.
        maintenanceSubscription = serverObservable.filter(NonNullServerFilter)
                .flatMap { server -> vpnStatusManager.getMaintenanceState(server) }
                .subscribe({ connectionSubject.onNext(it) }, MaintenanceErrorHandler)
    }

    private object DisconnectedStateFilter : Func1<Int?, Boolean> {

        // 0 is the disconnected state
        override fun call(vpnState: Int?): Boolean = vpnState != null && vpnState == 0
    }

    private object DisconnectErrorHandler : Func1<Throwable, Boolean> {

        /**
         * Returning false makes disconnect emit false rather than an error.
         */
        override fun call(throwable: Throwable): Boolean {
            Log.error(throwable, "Failed to disconnect")
            return false
        }
    }

    private object NonNullServerFilter : Func1<Server?, Boolean> {

        override fun call(server: Server?): Boolean {
            return server != null
        }
    }

    private object MaintenanceErrorHandler : Action1<Throwable> {

        override fun call(throwable: Throwable) {
            Log.error(throwable, "Failed to retrieve and update maintenance state")
        }
    }

    private object ServerUpdateErrorHandler : Action1<Throwable> {

        override fun call(throwable: Throwable) {
            Log.error(throwable, "Failed to update server")
        }
    }

    private object VpnThreadFactory : ThreadFactory {

        /**
         * Each thread gets the same name; the executor keeps at most one thread at a time.
         */
        override fun newThread(runnable: Runnable): Thread {
            return Thread(runnable, "VpnThread")
        }
    }
}
