/*
 * Holds an account's e-mail, status, type, remember-me flag and subscription end as an immutable
 * value that Android can pass through a Parcel. writeToParcel writes the five fields in a fixed
 * order, and the Parcel constructor reads them back in that same order, so the two must change
 * together. equals and hashCode cover all five fields, so equal objects get equal hashes.
 */
package app.vpn.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AccountInfo implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel; it hands each
     * parcel to the Parcel constructor.
     */
    public static final AccountInfo.AccountInfoCreator CREATOR = new AccountInfo.AccountInfoCreator((DefaultConstructorMarker)null);
    private final String accountEmail;
    private final int accountStatus;
    private final int accountType;
    private final boolean rememberMe;
    private final long subscriptionEnd;

    public final long getSubscriptionEnd() {
        return this.subscriptionEnd;
    }

    @NotNull
    public String toString() {
        return "VpnAccountInfo(accountEmail=" + this.accountEmail + ", accountStatus=" + this.accountStatus + ", accountType=" + this.accountType + ", isRememberMe=" + this.rememberMe + ", subscriptionEnd=" + this.subscriptionEnd + ")";
    }

    public int hashCode() {
        String email = this.accountEmail;
        // Folds the fields with the usual multiply-by-31 chain, in the order equals compares them;
        // the flag adds 1 or 0.
        int result = ((((email != null ? email.hashCode() : 0) * 31 + this.accountStatus) * 31 + this.accountType) * 31 + (this.rememberMe ? 1 : 0)) * 31;
        long subscriptionEnd = this.subscriptionEnd;
        // The long is folded into an int by XORing its high and low 32 bits; for example
        // 0x100000001 gives 0x100000001 ^ 0x1 = 0x100000000, whose low int is 0.
        return result + (int)(subscriptionEnd ^ subscriptionEnd >>> 32);
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AccountInfo) {
                AccountInfo info = (AccountInfo)other;
                if (Intrinsics.areEqual(this.accountEmail, info.accountEmail) && this.accountStatus == info.accountStatus && this.accountType == info.accountType && this.rememberMe == info.rememberMe && this.subscriptionEnd == info.subscriptionEnd) {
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
        dest.writeString(this.accountEmail);
        dest.writeInt(this.accountStatus);
        dest.writeInt(this.accountType);
        // The flag travels as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(this.rememberMe ? 1 : 0);
        dest.writeLong(this.subscriptionEnd);
    }

    public AccountInfo(@NotNull Parcel source) {
        // Java evaluates these arguments left to right, so the reads happen in write order:
        // e-mail, status, type, flag, then end time.
        this(readAccountEmail(source), source.readInt(), source.readInt(), source.readInt() != 0, source.readLong());
    }

    // Checks the parcel and reads the e-mail, which comes first in the parcel.
    private static String readAccountEmail(Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        String accountEmail = source.readString();
        // Throws if the parcel held a null string, since the main constructor requires a non-null
        // e-mail.
        Intrinsics.checkExpressionValueIsNotNull(accountEmail, "source.readString()");
        return accountEmail;
    }

    public AccountInfo(@NotNull String accountEmail, int accountStatus, int accountType, boolean rememberMe, long subscriptionEnd) {
        // Rejects a null e-mail with an exception, so every instance has one.
        Intrinsics.checkParameterIsNotNull(accountEmail, "accountEmail");
        this.accountEmail = accountEmail;
        this.accountStatus = accountStatus;
        this.accountType = accountType;
        this.rememberMe = rememberMe;
        this.subscriptionEnd = subscriptionEnd;
    }

    public static final class AccountInfoCreator implements Creator<AccountInfo> {
        @NotNull
        public AccountInfo createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new AccountInfo(parcel);
        }

        @NotNull
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }

        private AccountInfoCreator() {
        }

        public AccountInfoCreator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
