/*
 * Immutable server name and IP address; ConfigMapper.mapConnectionRequest copies both into the
 * SDK's server when a request is mapped.
 */
package app.vpn.core.domain.model;

/**
 * A server by its name and address.
 */
public final class ServerDetails {
    private final String name;
    private final String ipAddress;

    public ServerDetails(String name, String ipAddress) {
        this.name = name;
        this.ipAddress = ipAddress;
    }

    public String getName() {
        return name;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
