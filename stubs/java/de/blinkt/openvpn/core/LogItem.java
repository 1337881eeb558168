package de.blinkt.openvpn.core;

import android.content.Context;

/**
 * Stand-in for ics-openvpn: a log entry of the engine.
 */
public class LogItem {
    private final String message;

    public LogItem(String message) {
        this.message = message;
    }

    /**
     * The context is ignored and the message is returned as given.
     */
    public String getString(Context context) {
        return message;
    }
}
