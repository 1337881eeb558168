/*
 * Robolectric tests for the VPN SDK on its own, against a provider server that SdkParts starts,
 * with no app UI. Setup points the SDK at that server and makes binding the OpenVPN service return
 * the service's own binder, so connecting reaches an engine that AppHarness.runStartedEngine can
 * run. The await helper turns each SDK call into a blocking result. The tests cover login and the
 * stored servers and ports, the connect and disconnect states, connecting to a city, token refresh
 * with no stored token, disconnecting after the engine's process died, an early connected report,
 * and connecting without a session.
 */
package vpn.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;

import app.SdkParts;
import app.rx.RxConverters;
import app.vpn.auth.error.NotLoggedInException;
import app.vpn.model.ConnectionConfiguration;
import app.vpn.model.ConnectionInfo;
import app.vpn.model.ConnectionProtocol;
import app.vpn.model.NotificationInfo;
import app.vpn.model.TransportProtocol;
import app.vpn.model.VpnPop;
import app.vpn.model.VpnPortOptions;

import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService;
import com.velvivia.consumervpn.presentation.AppHarness;
import com.vpnelf.vpnclient.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import stubs.ProviderServer;
import vpn.client.rx.Subscribable;

/**
 * A plain Application replaces the app's own, so only the SDK built in setup runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VpnSdkTest {

    private Application app;
    private ProviderServer server;
    private VpnClient sdk;
    private final NotificationInfo notification = new NotificationInfo(new Notification(), 1);
    /**
     * One OpenVPN configuration over UDP port 1194, with the same credentials the tests log in
     * with.
     */
    private final ConnectionConfiguration settings = new ConnectionConfiguration.Builder("vpn-alice", "vpn-alice-secret")
            .setPort(new VpnPortOptions(1194)).setProtocol(TransportProtocol.PROTOCOL_UDP)
            .setConnectionProtocol(ConnectionProtocol.OPENVPN).build();

    @Before
    public void createSdk() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SdkParts parts = new SdkParts(app);
        // The provider server is started before the SDK is created from the same parts' config.
        server = parts.startServer();
        sdk = VpnSdkImpl.Companion.create(app, parts.config);
        // as on a device, unbinding a service doesn't call its connection back
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // the user has allowed the VPN
        ShadowVpnService.setPrepareResult(null);
        // the binder the SDK gets when it binds the OpenVPN service
        VPNModuleOpenVPNService service = Robolectric.buildService(VPNModuleOpenVPNService.class).create().get();
        // Registers the OpenVPN service's binder under its component name, so the SDK's
        // bindService is answered with it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VPNModuleOpenVPNService.class),
                service.onBind(new Intent("de.blinkt.openvpn.START_SERVICE")));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static <T> T await(Subscribable<T> call) {
        // Blocks the test thread until the call completes, rethrowing any error it ends with.
        return RxConverters.toSingle(call).blockingGet();
    }

    @Test
    public void theFullLoginFillsTheDatabase() {
        await(sdk.login("vpn-alice", "vpn-alice-secret"));
        List<String> cities = new ArrayList<>();
        for (VpnPop pop : await(sdk.getServers())) {
            cities.add(pop.getCity());
        }
        // The cities are compared in the order the SDK returns them, which is not alphabetical.
        assertEquals(Arrays.asList("Frankfurt", "Tokyo", "London", "Los Angeles", "New York"), cities);
        assertEquals(Arrays.asList(new VpnPortOptions(443), new VpnPortOptions(1194)),
                await(sdk.fetchPorts(TransportProtocol.PROTOCOL_UDP, ConnectionProtocol.OPENVPN, false)));
    }

    @Test
    public void connectingToTheBestServerGoesThroughConnectingToConnectedAndDisconnectingBack() throws Exception {
        await(sdk.login("vpn-alice", "vpn-alice-secret"));
        List<Integer> states = new ArrayList<>();
        // The callback returns Unit as the Kotlin signature needs; null is passed for the second
        // handler.
        sdk.listenToConnectState().subscribe(state -> {
            states.add(state.getConnectionState());
            return Unit.INSTANCE;
        }, null);

        assertTrue(await(sdk.connectToNearest(notification, notification, settings)));
        AppHarness.runStartedEngine(app);
        AppHarness.waitFor(() -> sdk.getVpnState() == 2);
        // State 2 is connected; a 1 in the list shows the connecting state was reported on the
        // way.
        assertTrue(states.contains(1));
        ConnectionInfo info = sdk.getConnectionInfo();
        assertEquals("US", info.getCountryCode());

        // A disconnect that answers true must bring both the SDK state and the last listed state
        // back to 0.
        assertTrue(await(sdk.disconnect()));
        // the states reach the list through the SDK's schedulers, after the state itself
        AppHarness.waitFor(() -> sdk.getVpnState() == 0 && states.get(states.size() - 1) == 0);
    }

    @Test
    public void connectingToACityPicksAServerThereThatIsNotInMaintenance() throws Exception {
        await(sdk.login("vpn-alice", "vpn-alice-secret"));
        // The server is selected by country code and city, and the connection must end up at that
        // server's address.
        VpnPop frankfurt = await(sdk.selectServer("DE", "Frankfurt"));
        assertTrue(await(sdk.connectToPop(frankfurt, notification, notification, settings)));
        AppHarness.runStartedEngine(app);
        AppHarness.waitFor(() -> sdk.getVpnState() == 2);
        assertEquals("198.51.100.30", sdk.getConnectionInfo().getIpAddress());
    }

    @Test
    public void theTokenRefreshWithNoStoredTokenFallsBackToTheFullLogin() {
        await(sdk.refreshAccessToken("vpn-alice", "vpn-alice-secret"));
        // With nothing stored, refresh still leaves a valid access token, which only the full
        // login can have provided.
        assertTrue(sdk.isAccessTokenValid());
    }

    @Test
    public void disconnectingAfterTheEngineProcessDiedUnbindsItOnce() throws Exception {
        await(sdk.login("vpn-alice", "vpn-alice-secret"));
        assertTrue(await(sdk.connectToNearest(notification, notification, settings)));
        AppHarness.runStartedEngine(app);
        AppHarness.waitFor(() -> sdk.getVpnState() == 2);
        // Calling onServiceDisconnected on the first bound connection simulates the engine's
        // process dying; since setup stopped unbinding from calling back, exactly one recorded
        // unbind shows disconnect unbound once.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(new ComponentName(app, VPNModuleOpenVPNService.class));
        assertTrue(await(sdk.disconnect()));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void theEngineReportingConnectedBeforeThePlaceIsKnownStillReachesConnected() throws Exception {
        // The connected progress comes from another thread with no login or connect before it; a
        // daemon thread joined for at most five seconds cannot keep the test run alive if it
        // hangs.
        Thread report = new Thread(() -> ((VpnSdkImpl) sdk).vpnRouter.onProgress(2, R.string.vpn_api_state_connected));
        report.setDaemon(true);
        report.start();
        report.join(5000);
        assertEquals(2, sdk.getVpnState());
    }

    @Test
    public void connectingWithoutASessionFails() {
        // materialize turns the failure into a value, so getError reads it instead of blockingGet
        // throwing.
        Throwable error = RxConverters.toSingle(sdk.connectToNearest(notification, notification, settings)).materialize().blockingGet().getError();
        assertTrue(error instanceof NotLoggedInException);
        assertFalse(sdk.isConnected());
    }
}
