/*
 * Persists login credentials, tokens and expiry times in SharedPreferences under "vpn:auth:" keys.
 * Writes go through putValue, which picks putLong or putString from the boxed value's runtime
 * type. The user name and password go through Encryptor.encrypt before storage and
 * Encryptor.decrypt after reading, while tokens and the VPN auth credentials are stored as given.
 * clear() resets each key by calling its setter with a default.
 */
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
    private final void putValue(@NotNull String key, Object value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        // Long setter arguments arrive autoboxed as Long and match here; an Integer or any other
        // non-String type reaches the throw below.
        if (value instanceof Long) {
            edit.putLong(key, ((Number) value).longValue());
        } else if ((value instanceof String) || value == null) {
            edit.putString(key, (String) value);
        } else {
            throw new NotImplementedError();
        }
        edit.apply();
    }

    @Override
    public final String getUsername() {
        String obj = this.prefs.getString("vpn:auth:user_name", null);
        // The stored value is ciphertext, so it is decrypted only when present; a missing key
        // yields null without calling the Encryptor.
        return obj != null ? Encryptor.Companion.decrypt(obj) : null;
    }

    @Override
    public final void setSubEndEpoch(long subEndEpoch) {
        putValue("vpn:auth:end_epoch", subEndEpoch);
    }

    @Override
    public final void setAccessToken(String accessToken) {
        putValue("vpn:auth:access_token", accessToken);
    }

    @Override
    public final String getPassword() {
        String obj = this.prefs.getString("vpn:auth:user_password", null);
        return obj != null ? Encryptor.Companion.decrypt(obj) : null;
    }

    @Override
    public final void setAccountUpdatedAt(long accountUpdatedAt) {
        putValue("vpn:auth:account_updated_at", accountUpdatedAt);
    }

    @Override
    public final void storeUsername(String username) {
        // Null is stored as null rather than encrypted, which matches the null check on read.
        putValue("vpn:auth:user_name", username != null ? Encryptor.Companion.encrypt(username) : null);
    }

    @Override
    public final long getAccessExpireEpoch() {
        return this.prefs.getLong("vpn:auth:access_expire_epoch", 0);
    }

    @Override
    public final void setAccessExpireEpoch(long accessExpireEpoch) {
        putValue("vpn:auth:access_expire_epoch", accessExpireEpoch);
    }

    @Override
    public final void setVpnAuthUsername(String vpnAuthUsername) {
        putValue("vpn:auth:username", vpnAuthUsername);
    }

    @Override
    public final void clear() {
        setAccountUpdatedAt(0);
        setAccessToken(null);
        setSubEndEpoch(0);
        // Unlike the other string keys, the refresh token is reset to "" rather than null; that is
        // the same value getRefreshToken returns when the key is absent.
        setRefreshToken("");
        setAccessExpireEpoch(0);
        setVpnAuthPassword(null);
        setVpnAuthUsername(null);
        // Passing null to storeUsername and storePassword takes their null branches, so clear()
        // makes no encryption call.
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
    public final void setRefreshToken(@NotNull String refreshToken) {
        putValue("vpn:auth:refresh_token", refreshToken);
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
    public final void storePassword(String password) {
        putValue("vpn:auth:user_password", password != null ? Encryptor.Companion.encrypt(password) : null);
    }

    @Override
    public final long getSubEndEpoch() {
        return this.prefs.getLong("vpn:auth:end_epoch", 0);
    }

    @Override
    public final void setVpnAuthPassword(String vpnAuthPassword) {
        putValue("vpn:auth:password", vpnAuthPassword);
    }
}
