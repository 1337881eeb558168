package de.blinkt.openvpn.core;

import android.content.Context;

/**
 * Stand-in for ics-openvpn: a log entry of the engine.
 */
public class j_2 {
    private final String message;

    public j_2(String message) {
        this.message = message;
    }

    public String a(Context context) {
        return message;
    }
}
