/*
 * Reports network status by reading the active network from Android's ConnectivityManager.
 */
package vpn.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityNetworkStatus implements NetworkStatus {
   private final ConnectivityManager connectivityManager;

   public ConnectivityNetworkStatus(ConnectivityManager manager) {
      super();
      this.connectivityManager = manager;
   }

   @Override
   public int getStatus() {
      final NetworkInfo info = connectivityManager.getActiveNetworkInfo();
      // Starting as DISCONNECTED means no active network, a null state, or any state other than
      // CONNECTED, such as CONNECTING, all report DISCONNECTED.
      int result = DISCONNECTED;
      if (info != null) {
         final NetworkInfo.State state = info.getState();
         if (state != null) {
            switch (state) {
               case CONNECTED:
                  result = CONNECTED;
                  break;
            }
         }
      }
      return result;
   }
}
