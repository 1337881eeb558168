package de.blinkt.openvpn.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ics-openvpn: the engine's status, which hands states, byte counts and log entries to the
 * listeners that are registered.
 */
public class x {

    /** Byte counts: in, out and their differences since the last count. */
    public interface b_2 {
        void a(long in, long out, long diffIn, long diffOut);
    }

    /** Log entries. */
    public interface d_2 {
        void a(j_2 logItem);
    }

    /** States, with the id of the connected profile. */
    public interface e_2 {
        void a(String state, String logMessage, int localizedResId, de.blinkt.openvpn.core.d_2 level);

        void c(String uuid);
    }

    private static final List<e_2> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<b_2> byteCountListeners = new CopyOnWriteArrayList<>();
    private static final List<d_2> logListeners = new CopyOnWriteArrayList<>();
    private static long totalIn;
    private static long totalOut;

    public static void a(e_2 listener) {
        stateListeners.add(listener);
    }

    public static void b(e_2 listener) {
        stateListeners.remove(listener);
    }

    public static void a(b_2 listener) {
        byteCountListeners.add(listener);
    }

    public static void b(b_2 listener) {
        byteCountListeners.remove(listener);
    }

    public static void a(d_2 listener) {
        logListeners.add(listener);
    }

    public static void b(d_2 listener) {
        logListeners.remove(listener);
    }

    public static void a(Exception e) {
        log(String.valueOf(e));
    }

    static void updateState(String state, de.blinkt.openvpn.core.d_2 level) {
        log(state);
        for (e_2 listener : stateListeners) {
            listener.a(state, "", 0, level);
        }
    }

    static void updateByteCount(long in, long out) {
        long diffIn = in - totalIn;
        long diffOut = out - totalOut;
        totalIn = in;
        totalOut = out;
        for (b_2 listener : byteCountListeners) {
            listener.a(in, out, diffIn, diffOut);
        }
    }

    static void log(String message) {
        for (d_2 listener : logListeners) {
            listener.a(new j_2(message));
        }
    }
}
