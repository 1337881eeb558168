/*
 * Broadcast receiver that opens the splash screen after boot when the start-on-boot setting is
 * enabled. On each broadcast it injects its preferences service from the application component,
 * then reads the connection settings synchronously before it decides.
 */
package com.velvivia.consumervpn.data.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;
import com.velvivia.consumervpn.presentation.viewmodel.component.AppComponent;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;

import app.vpn.core.domain.model.ConnectionParams;
import app.vpn.core.domain.service.preferences.PreferencesService;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class StartupReceiver extends BroadcastReceiver {

    @Inject
    public PreferencesService service;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || context == null) {
            return;
        }
        AppComponent applicationComponent = ComponentRegistry.INSTANCE.getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.injectStartupReceiver(this);
        }

        // If the application component was absent, injection never ran, so this throws instead of
        // going on.
        PreferencesService preferencesService = this.service;
        if (preferencesService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("service");
            throw null;
        }
        // blockingGet holds the receiving thread until the settings arrive. It runs for every
        // broadcast, because the setting is tested before the action.
        if (((ConnectionParams.Settings) preferencesService.getConnectionParams().blockingGet()).isStartOnBootEnabled() && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Intent launchIntent = new Intent(context, SplashActivity.class);
            // Starting an activity from a receiver's context requires a new task.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launchIntent);
        }
    }
}
