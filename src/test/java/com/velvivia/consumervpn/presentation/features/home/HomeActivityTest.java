/*
 * Logs in as alice for each test and drives HomeActivity with the main looper paused, so waitFor's
 * idling is what lets the screen and notifications catch up. The tests follow a connection from
 * the connect button through the engine service to connected, and back through the notification's
 * action. They also cover a connect undone before the main thread runs, the geo lookup's address,
 * the VPN permission prompt and the expired-subscription dialog.
 */
package com.velvivia.consumervpn.presentation.features.home;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.velvivia.consumervpn.data.receivers.VpnReceiver;
import com.velvivia.consumervpn.presentation.AppHarness;
import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;
import com.vpnelf.vpnclient.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowVpnService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeActivityTest {

    private AppHarness harness;
    private HomeActivity home;

    @Before
    public void logIn() throws Exception {
        harness = new AppHarness();
        // next waits for the login to start HomeActivity and builds it through to resumed.
        home = harness.next(harness.logIn("alice", "alice-pass"), HomeActivity.class);
    }

    @After
    public void stop() throws Exception {
        harness.stop();
    }

    private String text(int id) {
        // The text is read afresh on each call, so waitFor conditions see the screen change.
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void connectReachesConnectedWithItsNotificationWhoseActionDisconnects() throws Exception {
        ShadowNotificationManager notifications =
            shadowOf((NotificationManager) harness.app.getSystemService(Context.NOTIFICATION_SERVICE));
        home.findViewById(R.id.button_connect).performClick();
        // waitFor keeps idling the looper until notification 3399 carries the connecting title.
        AppHarness.waitFor(() -> notifications.getNotification(3399) != null && home.getString(R.string.notification_vpn_connecting)
            .equals(String.valueOf(notifications.getNotification(3399).extras.getCharSequence(Notification.EXTRA_TITLE))));
        // the connecting notification shows no time
        assertFalse(notifications.getNotification(3399).extras.getBoolean(Notification.EXTRA_SHOW_WHEN, true));
        // runStartedEngine skips started services without the profile extra and runs the one that
        // has it, as Android would.
        AppHarness.runStartedEngine(harness.app);
        AppHarness.waitFor(() -> text(R.id.connection_state_text).equals(home.getString(R.string.home_state_connected)));
        AppHarness.waitFor(() -> text(R.id.text_view_connected_location).startsWith("New York"));
        AppHarness.waitFor(() -> notifications.getNotification(3399) != null
            && String.valueOf(notifications.getNotification(3399).extras.getCharSequence(Notification.EXTRA_TITLE)).startsWith("Connected to New York"));

        // The first action of the connected notification holds a PendingIntent; broadcasting its
        // saved intent stands for tapping it.
        Intent disconnect = shadowOf(notifications.getNotification(3399).actions[0].actionIntent).getSavedIntent();
        harness.app.sendBroadcast(disconnect);
        AppHarness.waitFor(() -> text(R.id.connection_state_text).equals(home.getString(R.string.home_state_disconnected)));
        AppHarness.waitFor(() -> notifications.getNotification(3399) == null);
    }

    @Test
    public void aConnectStoppedBeforeItsNotificationIsShownLeavesNoNotification() throws Exception {
        ShadowNotificationManager notifications =
            shadowOf((NotificationManager) harness.app.getSystemService(Context.NOTIFICATION_SERVICE));
        VpnReceiver receiver = new VpnReceiver();
        // Injection fills the receiver's service, so the test can call connect and disconnect
        // directly.
        ComponentRegistry.INSTANCE.getApplicationComponent().injectVpnReceiver(receiver);
        // the VPN goes from connecting to disconnected before the main thread shows either
        receiver.service.connect().blockingAwait();
        // Waits up to about five seconds for a bound service connection without idling the main
        // looper, so the main-thread updates from connect stay queued.
        for (int i = 0; i < 500 && shadowOf(harness.app).getBoundServiceConnections().isEmpty(); i++) {
            Thread.sleep(10);
        }
        receiver.service.disconnect().blockingAwait();
        // Runs the queued connecting and disconnected updates in one pass; afterwards no
        // notification may remain.
        shadowOf(Looper.getMainLooper()).idle();
        AppHarness.waitFor(() -> notifications.getNotification(3399) == null);
    }

    @Test
    public void whileDisconnectedTheScreenShowsTheAddressOfTheLastGeoLookup() throws Exception {
        // the lookup runs in the background from the first showing; the screen shows its result when shown again
        AppHarness.waitFor(() -> "203.0.113.7".equals(harness.app.getSharedPreferences("vpn_sdk", Context.MODE_PRIVATE)
            .getString("vpn:geo:ip", null)));
        BottomNavigationView navigation = home.findViewById(R.id.bottomNavigationView);
        // Switching to the servers tab and back shows the connection screen again, and that is
        // when it reads the stored lookup.
        navigation.setSelectedItemId(R.id.action_servers);
        navigation.setSelectedItemId(R.id.action_connection);
        // The location shows city and country code joined by a comma.
        AppHarness.waitFor(() -> text(R.id.text_view_ip).equals("203.0.113.7") && text(R.id.text_view_location).equals("Chicago, US"));
    }

    @Test
    public void connectAsksForTheVpnPermissionWhenTheVpnIsNotPrepared() {
        // A non-null prepare result means the VPN isn't allowed yet, so connect must start that
        // intent for a result instead of connecting.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PROMPT"));
        home.findViewById(R.id.button_connect).performClick();
        assertEquals("android.net.vpn.PROMPT", shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void anExpiredSubscriptionShowsTheDialogWhoseRetryLogsInAgain() throws Exception {
        // the stored subscription ran out while the session was held
        harness.app.getSharedPreferences("vpn_sdk", Context.MODE_PRIVATE).edit().putLong("vpn:account:subscription_end", 1L).commit();
        // A HomeActivity built after the change finds the subscription ended and shows
        // ExpiredAccountDialog, which the wait looks up by tag.
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHarness.waitFor(() -> restarted.getSupportFragmentManager().findFragmentByTag("ExpiredAccountDialog") != null);
        DialogFragment dialog = (DialogFragment) restarted.getSupportFragmentManager().findFragmentByTag("ExpiredAccountDialog");

        // the account was renewed meanwhile
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Retry logs in again, and the account stored from that login has an end later than now,
        // in seconds.
        AppHarness.waitFor(() -> harness.app.getSharedPreferences("vpn_sdk", Context.MODE_PRIVATE)
            .getLong("vpn:account:subscription_end", 0) > System.currentTimeMillis() / 1000);
        assertNull(restarted.getSupportFragmentManager().findFragmentByTag("ExpiredAccountDialog"));
    }
}
