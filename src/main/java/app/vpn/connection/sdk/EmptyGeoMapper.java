package app.vpn.connection.sdk;

import app.vpn.core.domain.model.GeoInfo;

import f.a.c0.f_2;

final class EmptyGeoMapper<T, R> implements f_2<Throwable, GeoInfo> {
    public static final EmptyGeoMapper INSTANCE = new EmptyGeoMapper();

    @Override
    public final GeoInfo a(Throwable it) {
        return new
            GeoInfo(null, "", "", 0.0, 0.0);
    }
}
