/*
 * Drives the SDK's Authenticator, fetchers and geo request against a ProviderServer started by
 * SdkParts. The tests check what lands in the shared auth, account, geo and database storage.
 * Login stores the session that sdk.authorized then uses, so the test that fetches lists logs in
 * first. errorOf turns a failure into a value so its type can be checked.
 */
package app.vpn.sdk.api.auth.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.SdkParts;
import app.network.ModelObservable;
import app.network.NetworkStreamFetcher;
import app.network.ResponseBodyMapper;
import app.server.update.ApiDatabaseUpdater;
import app.vpn.auth.error.CodedApiException;
import app.vpn.auth.error.ErrorCodeFactory;
import app.vpn.sdk.core.api.fetch.ProtocolFetcher;
import app.vpn.sdk.core.api.fetch.ServerFetcher;

import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest;
import com.cyvano.vpn.http.api.ipgeo.IpGeoUpdateFunction;
import com.cyvano.vpn.http.api.model.auth.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import rx.Observable;
import stubs.ProviderServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProviderApiTest {

    private SdkParts sdk;
    private ProviderServer server;
    private Authenticator authenticator;

    @Before
    public void startServer() throws Exception {
        sdk = new SdkParts(RuntimeEnvironment.getApplication());
        // Each test gets its own running server, which stopServer shuts down afterwards.
        server = sdk.startServer();
        authenticator = new Authenticator(sdk.config, sdk.caller, sdk.auth, sdk.account, sdk.device);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static Throwable errorOf(Observable<?> call) {
        // last takes the final notification: the error for a failed call. For a completed call it
        // is the completion, whose throwable is null, so the type checks fail.
        return call.materialize().toBlocking().last().getThrowable();
    }

    @Test
    public void loginStoresTheSessionAndItsTokenHolds() {
        LoginResponse response = authenticator.login("vpn-alice", "vpn-alice-secret").toBlocking().single();
        assertEquals(response.getAccessToken(), sdk.auth.getAccessToken());
        assertEquals(response.getRefreshToken(), sdk.auth.getRefreshToken());
        // The stored expiry epoch must still count as valid right after login.
        assertTrue(AuthenticatorKt.isTokenValid(sdk.auth.getAccessExpireEpoch()));
        assertEquals(4102444800L, sdk.auth.getSubEndEpoch());
        assertEquals("vpn-alice", sdk.auth.getVpnAuthUsername());
        assertEquals("vpn-alice-secret", sdk.auth.getVpnAuthPassword());
        assertEquals("alice@example.com", sdk.account.getAccountEmail());
        assertEquals(1, sdk.account.getAccountType());
        // The account keeps the same subscription end as the session.
        assertEquals(4102444800L, sdk.account.getSubscriptionEnd());
    }

    @Test
    public void aRefreshedSessionLeavesTheOldTokenStaleAndTheApiAnswers1001() {
        LoginResponse first = authenticator.login("vpn-alice", "vpn-alice-secret").toBlocking().single();
        // Refreshing takes the refresh token together with the current access token, and must
        // return a different access token, which replaces the stored one.
        LoginResponse second = authenticator.refreshAccessToken(first.getRefreshToken(), first.getAccessToken()).toBlocking().single();
        assertNotEquals(first.getAccessToken(), second.getAccessToken());
        assertEquals(second.getAccessToken(), sdk.auth.getAccessToken());

        // The first refresh token is refused once it has been used.
        assertTrue(errorOf(authenticator.refreshAccessToken(first.getRefreshToken(), first.getAccessToken())) instanceof CodedApiException);
        // With the stale token back in storage, the fetch through sdk.authorized is refused as
        // unauthorized.
        sdk.auth.setAccessToken(first.getAccessToken());
        assertTrue(errorOf(new ProtocolFetcher(sdk.config, sdk.authorized).getProtocols()) instanceof ErrorCodeFactory.UnauthorizedException);
    }

    @Test
    public void aWrongPasswordAndAnExpiredAccountAreRefused() {
        Throwable wrong = errorOf(authenticator.login("vpn-alice", "wrong"));
        assertTrue(wrong instanceof CodedApiException);
        // This account's password is right but its subscription has ended; the refusal carries the
        // server's message.
        Throwable expired = errorOf(authenticator.login("vpn-carol", "vpn-carol-secret"));
        assertEquals("The subscription has expired", expired.getMessage());
        // A refused login leaves no access token stored.
        assertEquals(null, sdk.auth.getAccessToken());
    }

    @Test
    public void theListsOfTheApiAreStoredInTheDatabase() {
        authenticator.login("vpn-alice", "vpn-alice-secret").toBlocking().single();
        // The updater fetches protocols and servers through the authorized caller and stores both
        // through updateAll; the login above supplies the token for those fetches.
        ApiDatabaseUpdater update = new ApiDatabaseUpdater(new ProtocolFetcher(sdk.config, sdk.authorized),
                new ServerFetcher(sdk.config, sdk.authorized), sdk.updateAll);
        assertEquals(true, sdk.database.observeDatabase().flatMap(update).toBlocking().last());
        assertEquals(Arrays.asList("Frankfurt", "Tokyo", "London", "Los Angeles", "New York"),
                sdk.servers.getServers().map(pop -> pop.getPop().getCity()).toList().toBlocking().single());
    }

    @Test
    public void theGeoLookupIsStored() {
        // No login precedes this request: it goes through the plain caller, and
        // IpGeoUpdateFunction writes its result into sdk.geo, which the asserts read.
        new IpGeoRequest(new ModelObservable<>(sdk.config), new NetworkStreamFetcher<>(sdk.caller, new ResponseBodyMapper()),
                new IpGeoUpdateFunction(sdk.geo)).fetch().toBlocking().single();
        assertEquals("203.0.113.7", sdk.geo.getIp());
        assertEquals("Chicago", sdk.geo.getCity());
        assertEquals("US", sdk.geo.getCountryCode());
        assertEquals(41.88, sdk.geo.getLatitude(), 0.001);
    }
}
