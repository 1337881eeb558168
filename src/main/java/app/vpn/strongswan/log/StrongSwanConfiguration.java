/*
 * Holds a VPN profile and notification settings and builds strongSwan controllers from them. Each
 * create call returns a new controller and passes it this object itself. The controller later
 * reads the profile back through getProfile, while the notification settings are handed to it
 * directly. Equality and hashing cover both fields, so two configurations with equal profiles and
 * equal notification settings are interchangeable as keys.
 */
package app.vpn.strongswan.log;

import android.content.Context;

import vpn.state.VpnStateManager;
import vpn.config.ConfigurationFactory;
import vpn.config.notification.NotificationInfo;
import vpn.network.NetworkStatus;
import app.vpn.strongswan.profile.VpnProfile;
import app.vpn.strongswan.service.StrongSwanVpnController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Configuration for use by the strongSwan VPN implementation to start up.
 */
public final class StrongSwanConfiguration implements ConfigurationFactory<StrongSwanVpnController> {
    private final NotificationInfo notificationConfiguration;
    private final VpnProfile vpnProfile;

    /**
     * Both arguments are rejected with an exception when null, so the two final fields are always
     * set once construction returns.
     */
    public StrongSwanConfiguration(
            final VpnProfile vpnProfile,
            final NotificationInfo notificationConfiguration) {
        Intrinsics.checkParameterIsNotNull(vpnProfile, "vpnProfile");
        Intrinsics.checkParameterIsNotNull(notificationConfiguration, "notificationConfiguration");

        this.vpnProfile = vpnProfile;
        this.notificationConfiguration = notificationConfiguration;
    }

    @Override
    public StrongSwanVpnController create(
            final Context context,
            final VpnStateManager vpnStateManager,
            final NetworkStatus networkStateProvider) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(vpnStateManager, "vpnStateManager");
        Intrinsics.checkParameterIsNotNull(networkStateProvider, "networkStateProvider");

        // Passing this rather than the profile lets the controller fetch the profile when it
        // starts the VPN; nothing is cached, so every call gives a fresh, unbound controller.
        return new StrongSwanVpnController(
                context,
                vpnStateManager,
                networkStateProvider,
                notificationConfiguration,
                this);
    }

    public final VpnProfile getProfile() {
        return vpnProfile;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StrongSwanConfiguration) {
                StrongSwanConfiguration other = (StrongSwanConfiguration) o;
                if (Intrinsics.areEqual(vpnProfile, other.vpnProfile)
                        && Intrinsics.areEqual(notificationConfiguration, other.notificationConfiguration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        VpnProfile profile = vpnProfile;
        // Worked example: a profile hash of 2 and a notification hash of 5 give 2 * 31 + 5 = 67; a
        // null field would add 0.
        int result = (profile != null ? profile.hashCode() : 0) * 31;
        NotificationInfo notification = notificationConfiguration;
        return result + (notification != null ? notification.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StrongSwanConfiguration(vpnProfile=" + vpnProfile + ", notificationConfiguration="
                + notificationConfiguration + ")";
    }
}
