/*
 * Maps each PopJoin to a PopJoinDistance that pairs it with the haversine distance from the
 * position held in GeoStore to the join's pop.
 */
package app.vpn.server.choose;

import app.model.value.PopJoin;
import app.vpn.auth.GeoStore;

import javax.inject.Inject;

import rx.functions.Func1;

public final class PopJoinDistanceMapper implements Func1<PopJoin, PopJoinDistance> {

    private final GeoStore geoSettings;

    @Inject
    public PopJoinDistanceMapper(GeoStore geoSettings) {
        this.geoSettings = geoSettings;
    }

    @Override
    public PopJoinDistance call(PopJoin popJoin) {
        // The stored position is read on every call, so a changed position affects later mappings
        // only.
        double distance = GeoDistance.haversineDistance(geoSettings.getLatitude(), geoSettings.getLongitude(),
                popJoin.getPop().getLatitude(),
                popJoin.getPop().getLongitude());

        return new PopJoinDistance(popJoin, distance);
    }
}
