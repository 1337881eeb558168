package vpn.state;

/**
 * This is the log entry
 *
 */
public interface VpnLogEntry {
    String getMessage();
    long getTimestamp();
}
