package vpn.network;

public interface NetworkStatus {
   public static final int DISCONNECTED = 2;
   public static final int CONNECTED = 1;

   int getStatus();

   final boolean loaded = loadHolder();

   static boolean loadHolder() { // call this to force holder initialization
      StatusHolder instance = StatusHolder.INSTANCE;
      return true;
   }

   final class StatusHolder {
      final static StatusHolder INSTANCE = new StatusHolder();

      private StatusHolder() {
      }
   }
}
