/*
 * Gathers the fields of a login response (tokens, account type and status, expiry times and
 * e-mail) into one value. It can be built from the fields directly or from a LoginResponse by
 * copying its getters. It can also be built with no arguments, in which case every field takes its
 * default of null or zero through the mask constructor. equals and hashCode cover all seven fields
 * and allow null in every string.
 */
package app.vpn.model;

import com.cyvano.vpn.http.api.model.auth.LoginResponse;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginInfo {
    private String accessToken;
    private long accessExpireEpoch;
    private int accountStatus;
    private int accountType;
    private String email;
    private String refreshToken;
    private long subEndEpoch;

    @NotNull
    public String toString() {
        return "VpnLoginResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", accountType=" + this.accountType + ", accountStatus=" + this.accountStatus + ", accessExpireEpoch=" + this.accessExpireEpoch + ", subEndEpoch=" + this.subEndEpoch + ", email=" + this.email + ")";
    }

    public int hashCode() {
        String accessToken = this.accessToken;
        int result = (accessToken != null ? accessToken.hashCode() : 0) * 31;
        String refreshToken = this.refreshToken;
        // Strings add 0 when null; the two ints join the multiply-by-31 chain in the same order
        // that equals checks them.
        result = (((result + (refreshToken != null ? refreshToken.hashCode() : 0)) * 31 + this.accountType) * 31 + this.accountStatus) * 31;
        long accessExpireEpoch = this.accessExpireEpoch;
        long subEndEpoch = this.subEndEpoch;
        String email = this.email;
        // Each long is folded to an int by XORing its high and low halves before taking its step
        // in the chain.
        return ((result + (int)(accessExpireEpoch ^ accessExpireEpoch >>> 32)) * 31 + (int)(subEndEpoch ^ subEndEpoch >>> 32)) * 31 + (email != null ? email.hashCode() : 0);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof LoginInfo) {
                LoginInfo info = (LoginInfo)other;
                if (Intrinsics.areEqual(this.accessToken, info.accessToken) && Intrinsics.areEqual(this.refreshToken, info.refreshToken) && this.accountType == info.accountType && this.accountStatus == info.accountStatus && this.accessExpireEpoch == info.accessExpireEpoch && this.subEndEpoch == info.subEndEpoch && Intrinsics.areEqual(this.email, info.email)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public LoginInfo(@Nullable String accessToken, @Nullable String refreshToken, int accountType, int accountStatus, long accessExpireEpoch, long subEndEpoch, @Nullable String email) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accountType = accountType;
        this.accountStatus = accountStatus;
        this.accessExpireEpoch = accessExpireEpoch;
        this.subEndEpoch = subEndEpoch;
        this.email = email;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public LoginInfo(String accessToken, String refreshToken, int accountType, int accountStatus, long accessExpireEpoch, long subEndEpoch, String email, int mask, DefaultConstructorMarker marker) {
        // Bit 1 stands for accessToken, 2 for refreshToken, 4 for accountType, 8 for
        // accountStatus, 16 for accessExpireEpoch, 32 for subEndEpoch and 64 for email. For
        // example, mask 5 passes the other arguments through, sets accessToken to null and sets
        // accountType to 0.
        this((mask & 1) != 0 ? null : accessToken, (mask & 2) != 0 ? null : refreshToken, (mask & 4) != 0 ? 0 : accountType, (mask & 8) != 0 ? 0 : accountStatus, (mask & 16) != 0 ? 0L : accessExpireEpoch, (mask & 32) != 0 ? 0L : subEndEpoch, (mask & 64) != 0 ? null : email);
    }

    public LoginInfo(@NotNull LoginResponse loginResponse) {
        // this(...) must come first, so the null check sits inside the first argument; it runs
        // before any getter is called on the response.
        this(requireLoginResponse(loginResponse).getAccessToken(), loginResponse.getRefreshToken(), loginResponse.getAccountType(), loginResponse.getAccountStatus(), loginResponse.getAccessExpireEpoch(), loginResponse.getSubEndEpoch(), loginResponse.getEmail());
    }

    // Checks the response before any of its values are read.
    private static LoginResponse requireLoginResponse(LoginResponse loginResponse) {
        Intrinsics.checkParameterIsNotNull(loginResponse, "loginResponse");
        return loginResponse;
    }

    public LoginInfo() {
        // Mask 127 sets all seven bits, so every field gets its default: null for the strings and
        // 0 for the numbers.
        this((String)null, (String)null, 0, 0, 0L, 0L, (String)null, 127, (DefaultConstructorMarker)null);
    }
}
