/*
 * Keeps account details (email, type, status and subscription end) in SharedPreferences, one fixed
 * "vpn:account:" key per value, and reads a remember-me flag. Each setter writes through its own
 * editor and apply(). Each getter falls back to 0, "" or false when its key was never written.
 */
package app.storage;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import app.vpn.auth.AccountStore;

public final class AccountStorage implements AccountStore {

    private final SharedPreferences prefs;

    @Inject
    public AccountStorage(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public final int getAccountStatus() {
        return this.prefs.getInt("vpn:account:account_status", 0);
    }

    @Override
    public final void setAccountStatus(int accountStatus) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getter called right after already sees the new value.
        this.prefs.edit().putInt("vpn:account:account_status", accountStatus).apply();
    }

    @Override
    public final void setSubscriptionEnd(long subscriptionEnd) {
        this.prefs.edit().putLong("vpn:account:subscription_end", subscriptionEnd).apply();
    }

    @Override
    public final void setAccountEmail(String accountEmail) {
        this.prefs.edit().putString("vpn:account:account_email", accountEmail).apply();
    }

    @Override
    public final int getAccountType() {
        return this.prefs.getInt("vpn:account:account_type", 0);
    }

    @Override
    public final void setAccountType(int accountType) {
        this.prefs.edit().putInt("vpn:account:account_type", accountType).apply();
    }

    @Override
    public final long getSubscriptionEnd() {
        return this.prefs.getLong("vpn:account:subscription_end", 0);
    }

    /**
     * Writes the same defaults the getters fall back to instead of removing keys, so reads after
     * clear() match a never-written state; it uses four separate apply() calls, not one atomic
     * edit.
     */
    @Override
    public final void clear() {
        setAccountEmail("");
        setAccountType(0);
        setAccountStatus(0);
        setSubscriptionEnd(0);
    }

    @NotNull
    @Override
    public final String getAccountEmail() {
        return this.prefs.getString("vpn:account:account_email", "");
    }

    @Override
    public final boolean isRememberMe() {
        return this.prefs.getBoolean("vpn:account:remember_me", false);
    }
}
