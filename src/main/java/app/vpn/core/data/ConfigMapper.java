/*
 * Static helpers that turn the app's port, protocol and connection request into the SDK's port
 * options, transport protocol and server.
 */
package app.vpn.core.data;

import app.vpn.core.domain.model.ConnectionRequest;
import app.vpn.model.TransportProtocol;
import app.vpn.model.VpnPortOptions;
import app.vpn.model.VpnServer;

import com.app.vpn.data.ModelMapper;
import com.velvivia.consumervpn.domain.model.Port;
import com.velvivia.consumervpn.domain.model.Protocol;

/**
 * Maps the stored connection settings to the SDK's connection configuration.
 */
public final class ConfigMapper {

    private ConfigMapper() {
    }

    public static VpnPortOptions mapPort(Port port) {
        // A null port falls back to the SDK's default port; otherwise only the port number is
        // carried over.
        return port != null ? new VpnPortOptions(port.getPort()) : VpnPortOptions.defaultPort;
    }

    public static TransportProtocol mapProtocol(Protocol protocol) {
        return ModelMapper.toVpnProtocol(protocol);
    }

    /**
     * The server keeps the request's name, address, maintenance flag, scheduled maintenance and
     * capacity; the request's place is not carried over.
     */
    public static VpnServer mapConnectionRequest(ConnectionRequest request) {
        // The request names no pop
        return new VpnServer(request.getServer().getName(), null, request.getServer().getIpAddress(),
            request.isInMaintenance(), request.getScheduledMaintenance(), request.getCapacity());
    }
}
