package d.c.d.f.a.a.config;

import app.util.log.Log;

public final class Logs {
   public static final void log(String tag) {
      Log.logger.log(tag);
   }
}
