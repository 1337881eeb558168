/*
 * Holds the tokens, expiry and update times, and VPN credentials of a login as an immutable value
 * that Android can send through a Parcel. Only the refresh token is required; the access token and
 * both VPN credentials may be null. writeToParcel and the Parcel constructor share one field
 * order: access token, refresh token, three longs, username, then password. Any new field must be
 * added at the same place in both. equals and hashCode compare all seven fields with null-tolerant
 * checks.
 */
package app.vpn.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AuthInfo implements Parcelable {
    private final long accessExpireEpoch;
    private final String accessToken;
    private final long accountUpdatedAt;
    @NotNull
    private final String refreshToken;
    private final long subEndEpoch;
    @Nullable
    private final String vpnAuthPassword;
    @Nullable
    private final String vpnAuthUsername;
    @NotNull
    public static final Creator<AuthInfo> CREATOR = new Creator<AuthInfo>() {
        @NotNull
        public AuthInfo createFromParcel(@NotNull Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            return new AuthInfo(source);
        }

        @NotNull
        public AuthInfo[] newArray(int size) {
            return new AuthInfo[size];
        }
    };

    @Nullable
    public final String getVpnAuthPassword() {
        return this.vpnAuthPassword;
    }

    @Nullable
    public final String getVpnAuthUsername() {
        return this.vpnAuthUsername;
    }

    @NotNull
    public String toString() {
        return "VpnAuthInfo(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", accessExpireEpoch=" + this.accessExpireEpoch + ", subEndEpoch=" + this.subEndEpoch + ", accountUpdatedAt=" + this.accountUpdatedAt + ", vpnAuthUsername=" + this.vpnAuthUsername + ", vpnAuthPassword=" + this.vpnAuthPassword + ")";
    }

    public int hashCode() {
        String accessToken = this.accessToken;
        // Each nullable string contributes 0 when null, so two instances with null in the same
        // slots still hash alike.
        int result = (accessToken != null ? accessToken.hashCode() : 0) * 31;
        String refreshToken = this.refreshToken;
        result = (result + (refreshToken != null ? refreshToken.hashCode() : 0)) * 31;
        long accessExpireEpoch = this.accessExpireEpoch;
        long subEndEpoch = this.subEndEpoch;
        long accountUpdatedAt = this.accountUpdatedAt;
        String vpnAuthUsername = this.vpnAuthUsername;
        // Each long is folded to an int by XORing its high and low halves before joining the
        // multiply-by-31 chain, in the same field order that equals uses.
        result = ((((result + (int)(accessExpireEpoch ^ accessExpireEpoch >>> 32)) * 31 + (int)(subEndEpoch ^ subEndEpoch >>> 32)) * 31 + (int)(accountUpdatedAt ^ accountUpdatedAt >>> 32)) * 31 + (vpnAuthUsername != null ? vpnAuthUsername.hashCode() : 0)) * 31;
        String vpnAuthPassword = this.vpnAuthPassword;
        return result + (vpnAuthPassword != null ? vpnAuthPassword.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AuthInfo) {
                AuthInfo info = (AuthInfo)other;
                // Intrinsics.areEqual treats two nulls as equal, which matches the null-as-0 rule
                // in hashCode.
                if (Intrinsics.areEqual(this.accessToken, info.accessToken) && Intrinsics.areEqual(this.refreshToken, info.refreshToken) && this.accessExpireEpoch == info.accessExpireEpoch && this.subEndEpoch == info.subEndEpoch && this.accountUpdatedAt == info.accountUpdatedAt && Intrinsics.areEqual(this.vpnAuthUsername, info.vpnAuthUsername) && Intrinsics.areEqual(this.vpnAuthPassword, info.vpnAuthPassword)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(this.accessToken);
        dest.writeString(this.refreshToken);
        dest.writeLong(this.accessExpireEpoch);
        dest.writeLong(this.subEndEpoch);
        dest.writeLong(this.accountUpdatedAt);
        dest.writeString(this.vpnAuthUsername);
        dest.writeString(this.vpnAuthPassword);
    }

    public AuthInfo(@NotNull Parcel source) {
        // Arguments are evaluated left to right, so the two strings, three longs and two nullable
        // strings are read in exactly the order writeToParcel wrote them.
        this(readAccessToken(source), readRefreshToken(source), source.readLong(), source.readLong(), source.readLong(), source.readString(), source.readString());
    }

    // Checks the parcel and reads the access token, which comes first in the parcel.
    private static String readAccessToken(Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        // The access token may be null, so unlike the refresh token it is returned without a null
        // check.
        return source.readString();
    }

    private static String readRefreshToken(Parcel source) {
        String refreshToken = source.readString();
        // Throws if the refresh token reads back as null, since the main constructor requires it.
        Intrinsics.checkExpressionValueIsNotNull(refreshToken, "source.readString()");
        return refreshToken;
    }

    public AuthInfo(@Nullable String accessToken, @NotNull String refreshToken, long accessExpireEpoch, long subEndEpoch, long accountUpdatedAt, @Nullable String vpnAuthUsername, @Nullable String vpnAuthPassword) {
        // Only the refresh token is checked; a null here throws before any field is set.
        Intrinsics.checkParameterIsNotNull(refreshToken, "refreshToken");
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessExpireEpoch = accessExpireEpoch;
        this.subEndEpoch = subEndEpoch;
        this.accountUpdatedAt = accountUpdatedAt;
        this.vpnAuthUsername = vpnAuthUsername;
        this.vpnAuthPassword = vpnAuthPassword;
    }
}
