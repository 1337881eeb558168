/*
 * Broadcast receiver that disconnects the VPN when it gets the app's disconnect action and ignores
 * any other or missing action. On each broadcast the VPN service is injected from the application
 * component before it is used.
 */
package com.velvivia.consumervpn.data.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;
import com.velvivia.consumervpn.presentation.viewmodel.component.AppComponent;

import app.vpn.core.domain.service.vpn.VpnService;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class VpnReceiver extends BroadcastReceiver {

    @Inject
    public VpnService service;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null context throws here, while a null intent or action just returns.
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (intent == null || intent.getAction() == null) {
            return;
        }
        AppComponent applicationComponent = ComponentRegistry.INSTANCE.getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.injectVpnReceiver(this);
        }
        if (Intrinsics.areEqual("com.velvivia.consumervpn.presentation.ACTION_DISCONNECT", intent.getAction())) {
            VpnService vpnService = this.service;
            if (vpnService != null) {
                // Subscribing starts the disconnect, with EmptyAction.INSTANCE as the completion
                // handler and ErrorLogConsumer.INSTANCE as the error handler. The returned
                // subscription is only null-checked and is not stored.
                Intrinsics.checkExpressionValueIsNotNull(vpnService.disconnect().subscribe(EmptyAction.INSTANCE, ErrorLogConsumer.INSTANCE), "service.disconnect()\n   \u2026                       })");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("service");
                throw null;
            }
        }
    }
}
