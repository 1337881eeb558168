/*
 * Immutable log entry pairing a text with a millisecond timestamp.
 */
package vpn.message;

import vpn.state.VpnLogEntry;

/**
 * Encapsulates a log entry event.
 */
public final class Message implements VpnLogEntry {
   private final long timestamp;
   private final String message;

   public Message(long timestamp, String msg) {
      super();
      this.timestamp = timestamp;
      this.message = msg;
   }

   public Message(String msg) {
      // Stamps the entry with the current wall-clock time in epoch milliseconds.
      this(System.currentTimeMillis(), msg);
   }

   @Override
   public String getMessage() {
      return message;
   }

   @Override
   public long getTimestamp() {
      return timestamp;
   }
}
