package app.storage;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

import javax.inject.Inject;

import app.vpn.auth.GeoStore;
import kotlin.NotImplementedError;

public final class GeoStorage implements GeoStore {

    private final SharedPreferences prefs;

    @Inject
    public GeoStorage(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    // Only Double (stored as float) and String (or null) values are supported.
    private final void putValue(@NotNull String str, Object obj) {
        SharedPreferences.Editor edit = this.prefs.edit();
        if (obj instanceof Double) {
            edit.putFloat(str, (float) ((Number) obj).doubleValue());
        } else if ((obj instanceof String) || obj == null) {
            edit.putString(str, (String) obj);
        } else {
            throw new NotImplementedError();
        }
        edit.apply();
    }

    @Override
    public final double getLatitude() {
        return (double) this.prefs.getFloat("vpn:geo:latitude", (float) 39.8283d);
    }

    @Override
    public final void setLatitude(double value) {
        putValue("vpn:geo:latitude", value);
    }

    @Override
    public final void setCity(String str) {
        putValue("vpn:geo:city", str);
    }

    @Override
    public final double getLongitude() {
        return (double) this.prefs.getFloat("vpn:geo:longitude", (float) -98.5795d);
    }

    @Override
    public final void setLongitude(double value) {
        putValue("vpn:geo:longitude", value);
    }

    @NotNull
    @Override
    public final String getCountryCode() {
        String string = this.prefs.getString("vpn:geo:country_code", Locale.US.getCountry());
        return string;
    }

    @Override
    public final void setCountryCode(@NotNull String str) {
        putValue("vpn:geo:country_code", str);
    }

    @NotNull
    @Override
    public final String getIp() {
        String string = this.prefs.getString("vpn:geo:ip", "0.0.0.0");
        return string;
    }

    @Override
    public final void setIp(@NotNull String str) {
        putValue("vpn:geo:ip", str);
    }

    @Override
    public final String getCity() {
        return this.prefs.getString("vpn:geo:city", null);
    }
}
