package de.blinkt.openvpn.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for ics-openvpn: the engine's status, which hands states, byte counts and log entries to the
 * listeners that are registered.
 */
public class VpnStatus {

    /** Byte counts: in, out and their differences since the last count. */
    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }

    /** Log entries. */
    public interface LogListener {
        void newLog(LogItem logItem);
    }

    /** States, with the id of the connected profile. */
    public interface StateListener {
        void updateState(String state, String logMessage, int localizedResId, ConnectionStatus level);

        void setConnectedVPN(String uuid);
    }

    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();
    private static final List<LogListener> logListeners = new CopyOnWriteArrayList<>();
    private static long totalIn;
    private static long totalOut;

    public static void addStateListener(StateListener listener) {
        // Adds a listener without checking for duplicates and sends it nothing yet. The library's
        // version skips a listener already added and at once passes it the last state.
        stateListeners.add(listener);
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    public static void addByteCountListener(ByteCountListener listener) {
        byteCountListeners.add(listener);
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void addLogListener(LogListener listener) {
        logListeners.add(listener);
    }

    public static void removeLogListener(LogListener listener) {
        logListeners.remove(listener);
    }

    public static void logException(Exception e) {
        log(String.valueOf(e));
    }

    static void updateState(String state, ConnectionStatus level) {
        log(state);
        for (StateListener listener : stateListeners) {
            listener.updateState(state, "", 0, level);
        }
    }

    static void updateByteCount(long in, long out) {
        long diffIn = in - totalIn;
        long diffOut = out - totalOut;
        totalIn = in;
        totalOut = out;
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }

    static void log(String message) {
        for (LogListener listener : logListeners) {
            // Each entry reaches only the listeners registered now and none is kept, unlike the
            // library, which buffers entries for later listeners.
            listener.newLog(new LogItem(message));
        }
    }
}
