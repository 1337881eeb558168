/*
 * Robolectric tests for the settings tab: each test logs in, switches to settings, and waits for
 * the port choices before changing preferences and checking their effects elsewhere. Those effects
 * are the protocol and port in the next connection's engine profile, a startup connection when the
 * app is opened again, logout clearing stored session data and scheduled jobs, the about screen's
 * version, and whether the boot broadcast opens the app. The pick helper imitates a user's choice,
 * so a value counts only if the preference's change listener accepts it.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.ListPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.evernote.android.job.JobManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvivia.consumervpn.data.receivers.StartupReceiver;
import com.velvivia.consumervpn.presentation.AppHarness;
import com.velvivia.consumervpn.presentation.features.about.AboutActivity;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.features.login.LoginActivity;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;
import com.vpnelf.vpnclient.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;

import vpn.profile.OpenVpnProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GeneralSettingsFragmentTest {

    private AppHarness harness;
    private HomeActivity home;
    private GeneralSettingsFragment settings;

    @Before
    public void openTheSettings() throws Exception {
        harness = new AppHarness();
        home = harness.next(harness.logIn("alice", "alice-pass"), HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_settings);
        settings = (GeneralSettingsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Port entry values appear only once the settings fragment has loaded them, so tests read
        // ports only after this wait.
        AppHarness.waitFor(() -> ((ListPreference) settings.findPreference("pref_port")).getEntryValues() != null);
    }

    @After
    public void stop() throws Exception {
        harness.stop();
    }

    /** Changes a preference as the user's pick does. */
    private void pick(String key, Object value) {
        androidx.preference.Preference preference = settings.findPreference(key);
        // callChangeListener answers whether the listener accepts the value; only list preferences
        // are stored here, so a switch is not set by pick and the boot test waits for it to report
        // checked.
        if (preference.callChangeListener(value) && preference instanceof ListPreference) {
            ((ListPreference) preference).setValue((String) value);
        }
    }

    @Test
    public void aChangedProtocolAndPortAreUsedByTheNextConnect() throws Exception {
        ListPreference port = settings.findPreference("pref_port");
        // Before the protocol changes, both 443 and 1194 are offered; after TCP is picked, the
        // offer narrows to 443 alone.
        assertEquals(Arrays.asList("443", "1194"), Arrays.asList(port.getEntryValues()));
        pick("pref_protocol", "TCP");
        AppHarness.waitFor(() -> Arrays.asList(port.getEntryValues()).equals(Arrays.asList("443")));
        pick("pref_port", "443");

        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_connection);
        home.findViewById(R.id.button_connect).performClick();
        // A one-element array lets the lambda keep the matching intent, since captured locals must
        // be effectively final.
        Intent[] engine = new Intent[1];
        AppHarness.waitFor(() -> {
            // getNextStartedService removes each started service it returns, so the loop keeps the
            // first one carrying a profile extra and drops the others.
            Intent started = shadowOf(harness.app).getNextStartedService();
            if (started != null && started.hasExtra(harness.app.getPackageName() + ".profile")) {
                engine[0] = started;
            }
            return engine[0] != null;
        });
        OpenVpnProfile profile = (OpenVpnProfile) engine[0].getSerializableExtra(harness.app.getPackageName() + ".profile");
        String config = profile.buildConfig("auth", "socket");
        // The built config is the assertion message, so a failure prints the whole text that
        // lacked the TCP protocol or the 443 port.
        assertTrue(config, config.contains("proto tcp") && config.contains(" 443"));
    }

    @Test
    public void theStartupOptionConnectsWhenTheAppIsOpenedAgain() throws Exception {
        ListPreference startup = settings.findPreference("pref_startup");
        pick("pref_startup", "FASTEST");
        // The check waits for the stored value and for both the preference and the whole screen to
        // be enabled again before the app is reopened.
        AppHarness.waitFor(() -> "FASTEST".equals(startup.getValue()) && startup.isEnabled() && settings.getPreferenceScreen().isEnabled());

        // Building a new SplashActivity stands for opening the app again; it must lead to home,
        // where the harness then runs the engine the startup option started.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        harness.next(splash, HomeActivity.class);
        AppHarness.runStartedEngine(harness.app);
    }

    @Test
    public void loggingOutClearsTheSessionAndJobsAndShowsLogin() throws Exception {
        // Waiting for scheduled jobs first shows that the empty job list after logout comes from
        // logout clearing them.
        AppHarness.waitFor(() -> !JobManager.instance().getAllJobRequests().isEmpty());
        settings.onOptionsItemSelected(new RoboMenuItem(R.id.item_log_out));
        // Idling the looper lets the logout dialog fragment be added before it is looked up by its
        // tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(
            com.velvivia.consumervpn.presentation.logout.LogoutDialog.Companion.getInstanceKey());
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        harness.next(home, LoginActivity.class);
        assertTrue(JobManager.instance().getAllJobRequests().isEmpty());
        // After logout, the SDK's stored access token is gone and the credentials preferences file
        // holds no entries.
        assertNull(harness.app.getSharedPreferences("vpn_sdk", Context.MODE_PRIVATE).getString("vpn:auth:access_token", null));
        assertTrue(harness.app.getSharedPreferences(harness.app.getPackageName() + "CREDENTIALS_REPOSITORY_SHARED_PREFERENCES",
            Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void aboutShowsTheAppsVersion() throws Exception {
        settings.findPreference("pref_about").performClick();
        AboutActivity about = harness.next(home, AboutActivity.class);
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.txt_version_name)).getText().toString());
    }

    @Test
    public void theBootBroadcastOpensTheAppOnlyWhenLaunchOnBootIsOn() throws Exception {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        new StartupReceiver().onReceive(harness.app, boot);
        // With launch on boot off, the receiver starts no activity; getNextStartedActivity also
        // consumes what it returns, so the second check sees only the later start.
        assertNull(shadowOf(harness.app).getNextStartedActivity());

        SwitchPreferenceCompat launchOnBoot = settings.findPreference("pref_start_on_boot");
        pick("pref_start_on_boot", true);
        AppHarness.waitFor(launchOnBoot::isChecked);
        new StartupReceiver().onReceive(harness.app, boot);
        assertEquals(SplashActivity.class.getName(), shadowOf(harness.app).getNextStartedActivity().getComponent().getClassName());
    }
}
