/*
 * Pairs an Android Notification with its id and turns the pair into a NotificationConfiguration
 * through that type's builder. equals and hashCode use both values.
 */
package app.vpn.model;

import android.app.Notification;
import vpn.config.notification.NotificationConfiguration;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NotificationInfo {
    private final Notification notification;
    private final int notificationId;

    @NotNull
    public final NotificationConfiguration buildConfiguration() {
        // The stored notification and id are passed to the builder in one chain, and the
        // configuration is then built from them.
        NotificationConfiguration configuration = NotificationConfiguration.newBuilder().setNotification(this.notification).setNotificationId(this.notificationId).build();
        // Throws if build returned null, so callers always receive a non-null configuration.
        Intrinsics.checkExpressionValueIsNotNull(configuration, "NotificationConfiguratio\u2026nId)\n            .build()");
        return configuration;
    }

    @NotNull
    public String toString() {
        return "VpnNotification(notification=" + this.notification + ", notificationId=" + this.notificationId + ")";
    }

    public int hashCode() {
        Notification notification = this.notification;
        // The notification's hash is multiplied by 31 and the id added, covering the same two
        // fields that equals compares.
        return (notification != null ? notification.hashCode() : 0) * 31 + this.notificationId;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof NotificationInfo) {
                NotificationInfo info = (NotificationInfo)other;
                if (Intrinsics.areEqual(this.notification, info.notification) && this.notificationId == info.notificationId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public NotificationInfo(@NotNull Notification notification, int notificationId) {
        // Rejects a null notification, so buildConfiguration always has one to pass on.
        Intrinsics.checkParameterIsNotNull(notification, "notification");
        this.notification = notification;
        this.notificationId = notificationId;
    }
}
