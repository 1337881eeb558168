/*
 * Robolectric login tests that create a fresh AppHarness per test, submit credentials through
 * harness.logIn and then check where the app goes: home for a subscribed user, a field error for
 * empty input, or a toast message with no new screen for a wrong password, a missing subscription
 * or an expired one.
 */
package com.velvivia.consumervpn.presentation.features.login;

import android.app.Activity;
import android.widget.EditText;

import com.velvivia.consumervpn.presentation.AppHarness;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.vpnelf.vpnclient.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {

    private AppHarness harness;

    @Before
    public void start() throws Exception {
        harness = new AppHarness();
    }

    @After
    public void stop() throws Exception {
        harness.stop();
    }

    @Test
    public void aUserWithASubscriptionLogsInAndReachesHome() throws Exception {
        Activity login = harness.logIn("alice", "alice-pass");
        // Reaching HomeActivity through harness.next is the whole check here.
        harness.next(login, HomeActivity.class);
    }

    @Test
    public void emptyFieldsShowTheInvalidCredentialsMessage() throws Exception {
        Activity login = harness.logIn("", "");
        EditText password = login.findViewById(R.id.editTextPassword);
        // The invalid-credentials error is read from the password field straight away, without
        // waiting.
        assertEquals(login.getString(R.string.login_error_invalid_credentials), String.valueOf(password.getError()));
    }

    /**
     * Waits for any toast, compares the latest toast's text, and requires that the login screen
     * started no other activity.
     */
    private void assertStaysOnLoginWith(Activity login, String message) throws Exception {
        AppHarness.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsItsMessage() throws Exception {
        // Each failing account is expected to produce its own exact toast text while staying on
        // the login screen.
        assertStaysOnLoginWith(harness.logIn("alice", "wrong"), "The username or password provided is incorrect");
    }

    @Test
    public void anAccountWithoutASubscriptionShowsItsMessage() throws Exception {
        assertStaysOnLoginWith(harness.logIn("bob", "bob-pass"), "No active subscription");
    }

    @Test
    public void anExpiredAccountShowsTheProvidersMessage() throws Exception {
        assertStaysOnLoginWith(harness.logIn("carol", "carol-pass"), "The subscription has expired");
    }
}
