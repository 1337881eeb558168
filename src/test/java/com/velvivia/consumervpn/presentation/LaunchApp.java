/*
 * Prints the screen that opening the app leads to, and the text of each visible view on it.
 */
package com.velvivia.consumervpn.presentation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvivia.consumervpn.presentation.features.login.LoginActivity;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The host's part of a start, as the README runs it: the app is opened from the launcher with the replacement
 * server running, and the screen it reaches is printed.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppHarness harness = new AppHarness();
        try {
            // setup takes the splash screen to resumed; next then waits for the activity it starts
            // and fails unless that is LoginActivity.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Activity screen = harness.next(splash, LoginActivity.class);
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.findViewById(android.R.id.content));
        } finally {
            // Stopping in finally shuts the server down and resets the singletons even when the
            // launch fails.
            harness.stop();
        }
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Any TextView, buttons and edit fields included, prints its text, or its hint in
            // brackets when the text is empty.
            System.out.println("  " + view.getClass().getSimpleName() + ": "
                + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
        if (view instanceof ViewGroup) {
            // Children are visited depth first in layout order, so the output follows the view
            // tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
