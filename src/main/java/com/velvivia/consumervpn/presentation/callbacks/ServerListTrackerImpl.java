/*
 * Keeps the last connect callback for reconnect, and a pending one while the system prompt is up.
 * Pause and resume, called from the screen's lifecycle, decide whether a pending callback runs or
 * is dropped.
 */
package com.velvivia.consumervpn.presentation.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The VPN permission for an activity's screens: a connect runs at once when the VPN is prepared, else the
 * system prompt is shown and the connect waits until the screen resumes with the permission granted.
 */
public final class ServerListTrackerImpl implements ServerListTracker {

    private static final int REQUEST_VPN_PERMISSION = 7001;

    private final Activity activity;

    /**
     * Starts as a no-op, so a reconnect before any connect runs nothing.
     */
    private Function0<Unit> lastConnect = () -> Unit.INSTANCE;
    private Function0<Unit> pendingConnect;
    private boolean paused;

    public ServerListTrackerImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void reconnect() {
        connectWithCallback(lastConnect);
    }

    @Override
    public void connect() {
        connectWithCallback(() -> Unit.INSTANCE);
    }

    @Override
    public void connectWithCallback(Function0<Unit> function0) {
        // Stored before the permission check, so reconnect repeats this callback even if the
        // prompt is later declined.
        lastConnect = function0;
        Intent prompt = VpnService.prepare(activity);
        if (prompt == null) {
            pendingConnect = null;
            function0.invoke();
            return;
        }
        pendingConnect = function0;
        // The activity result is not read here; resume calls prepare again instead.
        activity.startActivityForResult(prompt, REQUEST_VPN_PERMISSION);
    }

    @Override
    public void disconnect() {
        pendingConnect = null;
    }

    @Override
    public void disconnectWithCallback(Function0<Unit> function0) {
        disconnect();
        function0.invoke();
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        // Only a resume that follows a pause acts, such as the return from the prompt's activity,
        // which paused the screen.
        if (!paused) {
            return;
        }
        paused = false;
        Function0<Unit> waiting = pendingConnect;
        pendingConnect = null;
        // Example: the prompt is declined, prepare still returns an Intent, and the waiting
        // connect is dropped rather than retried.
        if (waiting != null && VpnService.prepare(activity) == null) {
            waiting.invoke();
        }
    }
}
