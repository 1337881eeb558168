/*
 * Passes a tag straight to the shared application logger.
 */
package vpn.openvpn;

import app.util.log.Log;

public final class VpnLogs {
   public static void log(String tag) {
      Log.logger.log(tag);
   }
}
