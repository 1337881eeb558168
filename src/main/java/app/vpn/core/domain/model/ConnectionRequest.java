/*
 * Immutable description of one server to connect to, with its place, maintenance state, scheduled
 * maintenance and capacity, built either directly or through the Kotlin-style default-argument
 * constructor.
 */
package app.vpn.core.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A connection to one server: the server, its place and its maintenance and load.
 */
public final class ConnectionRequest {
    private final ServerDetails server;
    private final LocationSelection location;
    private final boolean inMaintenance;
    private final long scheduledMaintenance;
    private final int capacity;

    public ConnectionRequest(ServerDetails server, LocationSelection location, boolean inMaintenance,
                             long scheduledMaintenance, int capacity) {
        this.server = server;
        this.location = location;
        this.inMaintenance = inMaintenance;
        this.scheduledMaintenance = scheduledMaintenance;
        this.capacity = capacity;
    }

    // Kotlin's default-argument constructor: a set bit of the mask keeps that parameter at its default
    public ConnectionRequest(ServerDetails server, LocationSelection location, boolean inMaintenance,
                             long scheduledMaintenance, int capacity, int mask, DefaultConstructorMarker marker) {
        // The mask bits follow parameter positions: 4 for the maintenance flag, 8 for scheduled
        // maintenance, 16 for capacity. A mask of 24 keeps the flag as given and sets both numbers
        // to 0; the marker is never read.
        this(server, location, (mask & 4) == 0 && inMaintenance, (mask & 8) != 0 ? 0L : scheduledMaintenance,
            (mask & 16) != 0 ? 0 : capacity);
    }

    public ServerDetails getServer() {
        return server;
    }

    public LocationSelection getLocation() {
        return location;
    }

    public boolean isInMaintenance() {
        return inMaintenance;
    }

    public long getScheduledMaintenance() {
        return scheduledMaintenance;
    }

    public int getCapacity() {
        return capacity;
    }
}
