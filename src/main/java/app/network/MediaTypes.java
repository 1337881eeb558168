/*
 * Holds the shared JSON media type, with UTF-8 charset, for request headers.
 */
package app.network;

import okhttp3.MediaType;

public final class MediaTypes {
    public static final MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
}
