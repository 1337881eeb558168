package app.storage;

import android.content.SharedPreferences;

import com.stackpath.nativencrkeyption.Encryptor;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import app.vpn.auth.AuthStore;
import kotlin.NotImplementedError;

public final class AuthStorage implements AuthStore {

    private final SharedPreferences prefs;

    @Inject
    public AuthStorage(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    // Only Long and String (or null) values are supported.
    private final void putValue(@NotNull String str, Object obj) {
        SharedPreferences.Editor edit = this.prefs.edit();
        if (obj instanceof Long) {
            edit.putLong(str, ((Number) obj).longValue());
        } else if ((obj instanceof String) || obj == null) {
            edit.putString(str, (String) obj);
        } else {
            throw new NotImplementedError();
        }
        edit.apply();
    }

    @Override
    public final String getUsername() {
        String obj = this.prefs.getString("vpn:auth:user_name", null);
        return obj != null ? Encryptor.Companion.decrypt(obj) : null;
    }

    @Override
    public final void setSubEndEpoch(long value) {
        putValue("vpn:auth:end_epoch", value);
    }

    @Override
    public final void setAccessToken(String str) {
        putValue("vpn:auth:access_token", str);
    }

    @Override
    public final String getPassword() {
        String obj = this.prefs.getString("vpn:auth:user_password", null);
        return obj != null ? Encryptor.Companion.decrypt(obj) : null;
    }

    @Override
    public final void setAccountUpdatedAt(long value) {
        putValue("vpn:auth:account_updated_at", value);
    }

    @Override
    public final void storeUsername(String str) {
        putValue("vpn:auth:user_name", str != null ? Encryptor.Companion.encrypt(str) : null);
    }

    @Override
    public final long getAccessExpireEpoch() {
        return this.prefs.getLong("vpn:auth:access_expire_epoch", 0);
    }

    @Override
    public final void setAccessExpireEpoch(long value) {
        putValue("vpn:auth:access_expire_epoch", value);
    }

    @Override
    public final void setVpnAuthUsername(String str) {
        putValue("vpn:auth:username", str);
    }

    @Override
    public final void clear() {
        setAccountUpdatedAt(0);
        setAccessToken(null);
        setSubEndEpoch(0);
        setRefreshToken("");
        setAccessExpireEpoch(0);
        setVpnAuthPassword(null);
        setVpnAuthUsername(null);
        storeUsername(null);
        storePassword(null);
    }

    @Override
    public final String getVpnAuthUsername() {
        return this.prefs.getString("vpn:auth:username", null);
    }

    @NotNull
    @Override
    public final String getRefreshToken() {
        return this.prefs.getString("vpn:auth:refresh_token", "");
    }

    @Override
    public final void setRefreshToken(@NotNull String str) {
        putValue("vpn:auth:refresh_token", str);
    }

    @Override
    public final String getAccessToken() {
        return this.prefs.getString("vpn:auth:access_token", null);
    }

    @Override
    public final String getVpnAuthPassword() {
        return this.prefs.getString("vpn:auth:password", null);
    }

    @Override
    public final long getAccountUpdatedAt() {
        return this.prefs.getLong("vpn:auth:account_updated_at", 0);
    }

    @Override
    public final void storePassword(String str) {
        putValue("vpn:auth:user_password", str != null ? Encryptor.Companion.encrypt(str) : null);
    }

    @Override
    public final long getSubEndEpoch() {
        return this.prefs.getLong("vpn:auth:end_epoch", 0);
    }

    @Override
    public final void setVpnAuthPassword(String str) {
        putValue("vpn:auth:password", str);
    }
}
