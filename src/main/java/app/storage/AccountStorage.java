package app.storage;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import app.vpn.auth.ConnectionState;

public final class AccountStorage implements ConnectionState {

    private final SharedPreferences prefs;

    @Inject
    public AccountStorage(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public final int getPort() {
        return this.prefs.getInt("vpn:account:account_status", 0);
    }

    @Override
    public final void setPort(int value) {
        this.prefs.edit().putInt("vpn:account:account_status", value).apply();
    }

    @Override
    public final void setTimestamp(long value) {
        this.prefs.edit().putLong("vpn:account:subscription_end", value).apply();
    }

    @Override
    public final void setHost(String str) {
        this.prefs.edit().putString("vpn:account:account_email", str).apply();
    }

    @Override
    public final int getProtocolId() {
        return this.prefs.getInt("vpn:account:account_type", 0);
    }

    @Override
    public final void setProtocolId(int value) {
        this.prefs.edit().putInt("vpn:account:account_type", value).apply();
    }

    @Override
    public final long getId() {
        return this.prefs.getLong("vpn:account:subscription_end", 0);
    }

    @Override
    public final void clear() {
        setHost("");
        setProtocolId(0);
        setPort(0);
        setTimestamp(0);
    }

    @NotNull
    @Override
    public final String getName() {
        String string = this.prefs.getString("vpn:account:account_email", "");
        return string;
    }

    @Override
    public final boolean isConnected() {
        return this.prefs.getBoolean("vpn:account:remember_me", false);
    }
}
