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
    private final void putValue(@NotNull String key, Object value) {
        SharedPreferences.Editor edit = this.prefs.edit();
        // Autoboxed doubles from setLatitude and setLongitude land here and are narrowed to float,
        // because SharedPreferences has no double type.
        if (value instanceof Double) {
            edit.putFloat(key, (float) ((Number) value).doubleValue());
        } else if ((value instanceof String) || value == null) {
            edit.putString(key, (String) value);
        } else {
            throw new NotImplementedError();
        }
        edit.apply();
    }

    @Override
    public final double getLatitude() {
        // The stored float is widened back, so a latitude written as 12.3456789 reads back as
        // about 12.345679; the default is cast to float first to match that precision.
        return (double) this.prefs.getFloat("vpn:geo:latitude", (float) 39.8283d);
    }

    @Override
    public final void setLatitude(double latitude) {
        putValue("vpn:geo:latitude", latitude);
    }

    @Override
    public final void setCity(String city) {
        putValue("vpn:geo:city", city);
    }

    @Override
    public final double getLongitude() {
        return (double) this.prefs.getFloat("vpn:geo:longitude", (float) -98.5795d);
    }

    @Override
    public final void setLongitude(double longitude) {
        putValue("vpn:geo:longitude", longitude);
    }

    @NotNull
    @Override
    public final String getCountryCode() {
        // Locale.US.getCountry() returns "US", so that is the fallback country code.
        return this.prefs.getString("vpn:geo:country_code", Locale.US.getCountry());
    }

    @Override
    public final void setCountryCode(@NotNull String countryCode) {
        putValue("vpn:geo:country_code", countryCode);
    }

    @NotNull
    @Override
    public final String getIp() {
        return this.prefs.getString("vpn:geo:ip", "0.0.0.0");
    }

    @Override
    public final void setIp(@NotNull String ip) {
        putValue("vpn:geo:ip", ip);
    }

    @Override
    public final String getCity() {
        return this.prefs.getString("vpn:geo:city", null);
    }
}
