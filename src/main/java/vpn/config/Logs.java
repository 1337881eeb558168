/*
 * Forwards a single tag string to the shared application logger.
 */
package vpn.config;

import app.util.log.Log;

public final class Logs {
   public static final void log(String tag) {
      Log.logger.log(tag);
   }
}
