/*
 * Immutable value holding a VPN configuration, a connection notification, login credentials and a
 * revoked-VPN notification, with value equality over all four.
 */
package app.vpn.config;

import vpn.config.notification.NotificationConfiguration;

import com.cyvano.vpn.http.api.model.auth.LoginCredentials;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionConfiguration {

    private final VpnConfiguration vpnConfiguration;
    private final NotificationConfiguration notificationConfiguration;
    private final LoginCredentials loginCredentials;
    /**
     * Kept separate from notificationConfiguration; equals and hashCode compare the two
     * independently.
     */
    private final NotificationConfiguration vpnRevokedNotification;

    public final VpnConfiguration getVpnConfiguration() {
        return this.vpnConfiguration;
    }

    public final NotificationConfiguration getNotificationConfiguration() {
        return this.notificationConfiguration;
    }

    public final LoginCredentials getLoginCredentials() {
        return this.loginCredentials;
    }

    public final NotificationConfiguration getVpnRevokedNotification() {
        return this.vpnRevokedNotification;
    }

    /**
     * Each argument goes through a Kotlin non-null check that throws on null, so every field is
     * non-null after construction.
     */
    public ConnectionConfiguration(VpnConfiguration vpnConfiguration, NotificationConfiguration notificationConfiguration, LoginCredentials loginCredentials, NotificationConfiguration vpnRevokedNotification) {
        Intrinsics.checkParameterIsNotNull(vpnConfiguration, "vpnConfiguration");
        Intrinsics.checkParameterIsNotNull(notificationConfiguration, "notificationConfiguration");
        Intrinsics.checkParameterIsNotNull(loginCredentials, "loginCredentials");
        Intrinsics.checkParameterIsNotNull(vpnRevokedNotification, "vpnRevokedNotification");
        this.vpnConfiguration = vpnConfiguration;
        this.notificationConfiguration = notificationConfiguration;
        this.loginCredentials = loginCredentials;
        this.vpnRevokedNotification = vpnRevokedNotification;
    }

    /**
     * The same reference returns true at once. Otherwise the other object must be a
     * ConnectionConfiguration whose four fields all match by null-safe equals, else the result is
     * false.
     */
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ConnectionConfiguration) {
                ConnectionConfiguration connectionConfiguration = (ConnectionConfiguration)other;
                if(Intrinsics.areEqual(vpnConfiguration, connectionConfiguration.vpnConfiguration) && Intrinsics.areEqual(notificationConfiguration, connectionConfiguration.notificationConfiguration) && Intrinsics.areEqual(loginCredentials, connectionConfiguration.loginCredentials) && Intrinsics.areEqual(vpnRevokedNotification, connectionConfiguration.vpnRevokedNotification)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the four field hashes as ((a*31+b)*31+c)*31+d, so it agrees with equals. Example:
     * hashes 1, 2, 3, 4 give 1*31+2=33, 33*31+3=1026, then 1026*31+4=31810; large values wrap in
     * int arithmetic. The zero-for-null branches cannot be reached after the constructor's checks.
     */
    public int hashCode() {
        VpnConfiguration configuration = this.vpnConfiguration;
        int result = (configuration != null?configuration.hashCode():0) * 31;
        NotificationConfiguration notification = this.notificationConfiguration;
        int next = (result + (notification != null?notification.hashCode():0)) * 31;
        LoginCredentials credentials = this.loginCredentials;
        result = (next + (credentials != null?credentials.hashCode():0)) * 31;
        notification = this.vpnRevokedNotification;
        return result + (notification != null?notification.hashCode():0);
    }

    /**
     * Includes each field's own toString, the login credentials among them, so this text shows
     * whatever those classes print.
     */
    public String toString() {
        return "ConnectionConfiguration(vpnConfiguration=" + this.vpnConfiguration + ", notificationConfiguration=" + this.notificationConfiguration + ", loginCredentials=" + this.loginCredentials + ", vpnRevokedNotification=" + this.vpnRevokedNotification + ")";
    }
}
