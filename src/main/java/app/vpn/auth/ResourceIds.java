/*
 * Holds integer resource identifiers under the names protocols and servers.
 */
package app.vpn.auth;

public final class ResourceIds {
    public static final int protocols = 2131886084;
    public static final int servers = 2131886085;
}
