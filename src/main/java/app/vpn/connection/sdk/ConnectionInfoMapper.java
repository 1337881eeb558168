/*
 * Builds a ConnectionRequest from a ConnectionInfo and wraps it in an already-completed Single.
 * The request holds server details and a city location.
 */
package app.vpn.connection.sdk;

import app.vpn.model.ConnectionInfo;

import com.velvivia.consumervpn.data.model.CityLocation;

import app.vpn.core.domain.model.ConnectionRequest;
import app.vpn.core.domain.model.ServerDetails;

import io.reactivex.functions.Function;
import io.reactivex.Single;

final class ConnectionInfoMapper<T, R> implements Function<ConnectionInfo, Single<ConnectionRequest>> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final ConnectionInfoMapper INSTANCE = new ConnectionInfoMapper();

    /**
     * Name and IP go into ServerDetails, and city, country and country code go into CityLocation.
     * Mask 28 is binary 11100, which marks parameter indices 2 to 4, so the false, 0L and 0 passed
     * there are placeholders.
     */
    @Override
    public Single<ConnectionRequest> apply(ConnectionInfo connectionInfo) {
        // Kotlin default-argument constructor: mask 28 keeps the last three parameters at their defaults
        return Single.just(
            new ConnectionRequest(new ServerDetails(connectionInfo.getName(),
                connectionInfo.getIpAddress()),
                new CityLocation(connectionInfo.getCity(),
                    connectionInfo.getCountry(),
                    connectionInfo.getCountryCode()),
                false, 0L, 0, 28, null));
    }
}
