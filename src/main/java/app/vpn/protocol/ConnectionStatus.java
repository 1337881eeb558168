/*
 * Server availability statuses, each carrying a fixed integer code from 1 to 3, exposed through
 * getStatus.
 */
package app.vpn.protocol;

public enum ConnectionStatus {

    ACTIVE(1),
    UPCOMING_MAINTENANCE(2),
    IN_MAINTENANCE(3);

    private final int status;

    ConnectionStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}
