package app.network;

import h.v;

public final class MediaTypes {
    public static final v jsonType = v.b("application/json; charset=utf-8");
}
