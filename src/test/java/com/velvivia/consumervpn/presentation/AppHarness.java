package com.velvivia.consumervpn.presentation;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService;
import com.evernote.android.job.JobManager;
import com.squareup.leakcanary.internal.LeakCanaryInternals;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;
import com.vpnelf.vpnclient.android.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;

import stubs.ProviderServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its user does: the replacement server where the settings point, the VPN engine service
 * bound as Android would, screens started from the launcher.
 */
public final class AppHarness {

    /**
     * The test must run with the app's own application class, or this cast fails.
     */
    public final ConsumerApplication app = (ConsumerApplication) RuntimeEnvironment.getApplication();
    public final ProviderServer server;

    public AppHarness() throws Exception {
        // Listens on the port of the API host setting, the same way SdkParts does.
        server = new ProviderServer(URI.create(String.format(app.getString(R.string.vpn_api_host), "")).getPort(),
                "stubs/server/data.json");
        server.start();
        // as on a device, unbinding a service doesn't call its connection back
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // the user has allowed the VPN
        ShadowVpnService.setPrepareResult(null);
        // One service instance is created here, and its binder is handed to every bindService call
        // for that component.
        VPNModuleOpenVPNService service = Robolectric.buildService(VPNModuleOpenVPNService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VPNModuleOpenVPNService.class),
                service.onBind(new Intent("de.blinkt.openvpn.START_SERVICE")));
    }

    /** Stops the server; the next test's app starts as in a new process, where LeakCanary and android-job start anew. */
    public void stop() throws Exception {
        server.stop();
        // These libraries keep static singletons that outlive the app object. Clearing them lets
        // the next test install them again.
        LeakCanaryInternals.installedRefWatcher = null;
        // Relies on JobManager keeping its singleton in a static field named instance.
        Field jobManager = JobManager.class.getDeclaredField("instance");
        jobManager.setAccessible(true);
        jobManager.set(null, null);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 500 rounds of idling with a 10 ms sleep each. After that the assertion
        // fails the test instead of waiting on.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the activity the last one started, as Android would. */
    public <A extends Activity> A next(Activity from, Class<A> type) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Consumes the intent, so a second call looks at the activity started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the screen started is not the expected one.
        assertTrue(intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the app from the launcher and logs in, up to the screen the login leads to. */
    public Activity logIn(String username, String password) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity login = next(splash, com.velvivia.consumervpn.presentation.features.login.LoginActivity.class);
        ((EditText) login.findViewById(R.id.editTextUsername)).setText(username);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        login.findViewById(R.id.buttonLogin).performClick();
        // Returns the login screen. Pass it to next to reach the screen the login starts.
        return login;
    }

    /** Runs the engine service the SDK started with a profile, as Android would. */
    public static void runStartedEngine(Application app) throws InterruptedException {
        String profile = app.getPackageName() + ".profile";
        waitFor(() -> {
            // Services started without the profile extra are discarded until one carrying it is
            // found.
            while (shadowOf(app).peekNextStartedService() != null && !shadowOf(app).peekNextStartedService().hasExtra(profile)) {
                shadowOf(app).getNextStartedService();
            }
            return shadowOf(app).peekNextStartedService() != null;
        });
        // Starts the found service as Android would, with flags 0 and start id 1.
        Robolectric.buildService(VPNModuleOpenVPNService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }
}
