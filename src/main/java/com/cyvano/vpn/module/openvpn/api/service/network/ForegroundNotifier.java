package com.cyvano.vpn.module.openvpn.api.service.network;

import android.app.Notification;
import android.app.Service;

/**
 * Shows the notification of a service that runs in the foreground.
 */
public final class ForegroundNotifier {

    public void startForeground(int id, Notification notification, Service service) {
        service.startForeground(id, notification);
    }
}
