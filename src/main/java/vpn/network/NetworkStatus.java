/*
 * Network status codes and the query that returns one of them.
 */
package vpn.network;

public interface NetworkStatus {
   public static final int DISCONNECTED = 2;
   public static final int CONNECTED = 1;

   int getStatus();
}
