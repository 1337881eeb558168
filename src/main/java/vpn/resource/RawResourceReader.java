/*
 * Reads a whole raw Android resource into a String with a chosen charset, UTF-8 by default.
 */
package vpn.resource;

import android.content.Context;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class RawResourceReader implements ResourceReader<String> {
   private final int resourceId;
   private final String charsetName;
   private final Context context;

   public RawResourceReader(Context context, int rawIdentifier) {
      this(context, rawIdentifier, "UTF-8");
   }

   public RawResourceReader(Context context, int rawIdentifier, String charsetName) {
      // Keeps the application context rather than the caller's context, so a long-lived reader
      // does not hold on to an Activity.
      this.context = context.getApplicationContext();
      this.resourceId = rawIdentifier;
      this.charsetName = charsetName;
   }

   public String getCharsetName() {
      return charsetName;
   }

   public int getResourceId() {
      return resourceId;
   }

   public String readText() throws IOException {
      try (InputStream stream = this.context.getResources().openRawResource(
         this.getResourceId())) {
         // The charset name is resolved only here, so a bad name fails at read time;
         // try-with-resources closes the stream even on failure.
         return IOUtils.toString(stream, Charset.forName(this.getCharsetName()));
      }
   }
}
