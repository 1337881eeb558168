package app.vpn.connection.sdk;

import app.vpn.model.ConnectionInfo;

import com.velvivia.consumervpn.data.model.CityLocation;

import app.vpn.core.domain.model.ConnectionRequest;
import app.vpn.core.domain.model.ServerDetails;

import f.a.c0.f_2;
import f.a.u;

final class ConnectionInfoMapper<T, R> implements f_2<ConnectionInfo, u<ConnectionRequest>> {
    public static final ConnectionInfoMapper INSTANCE = new ConnectionInfoMapper();

    @Override
    public u<ConnectionRequest> a(ConnectionInfo connectionInfo) {
        // Kotlin default-argument constructor: mask 28 keeps the last three parameters at their defaults
        return u.a(
            new ConnectionRequest(new ServerDetails(connectionInfo.getName(),
                connectionInfo.getIpAddress()),
                new CityLocation(connectionInfo.getCity(),
                    connectionInfo.getCountry(),
                    connectionInfo.getCountryCode()),
                false, 0L, 0, 28, null));
    }
}
