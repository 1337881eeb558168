/*
 * Replaces any error with a fallback GeoInfo that has a null city, empty country code and IP, and
 * zero coordinates.
 */
package app.vpn.connection.sdk;

import app.vpn.core.domain.model.GeoInfo;

import io.reactivex.functions.Function;

final class EmptyGeoMapper<T, R> implements Function<Throwable, GeoInfo> {
    public static final EmptyGeoMapper INSTANCE = new EmptyGeoMapper();

    @Override
    public final GeoInfo apply(Throwable it) {
        // The throwable is ignored, so every failure gives the same value.
        return new
            GeoInfo(null, "", "", 0.0, 0.0);
    }
}
