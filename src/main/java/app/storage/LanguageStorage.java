/*
 * Holds the chosen language and country codes and a UUID in SharedPreferences. Language and
 * country fall back to the US locale's values ("en" and "US") until set. The UUID is generated
 * once and then reused.
 */
package app.storage;

import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

import app.vpn.auth.DeviceStore;

public final class LanguageStorage implements DeviceStore {

    private final SharedPreferences prefs;

    @Inject
    public LanguageStorage(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    @Override
    public final String getLanguage() {
        return this.prefs.getString("vpn:language:key", Locale.US.getLanguage());
    }

    @Override
    public final void setLanguage(@NotNull String language) {
        this.prefs.edit().putString("vpn:language:key", language).apply();
    }

    @Override
    public final String getCountry() {
        return this.prefs.getString("vpn:language:country:key", Locale.US.getCountry());
    }

    @Override
    public final void setCountry(@NotNull String country) {
        this.prefs.edit().putString("vpn:language:country:key", country).apply();
    }

    // Creates and persists a random UUID on first access.
    @NotNull
    @Override
    public final String getUuid() {
        // A missing key returns null, which is the only case that triggers generation. Later calls
        // read the stored string, so the value stays the same until the preferences are cleared.
        String string = this.prefs.getString("vpn:uuid:key", null);
        if (string == null) {
            string = UUID.randomUUID().toString();
            this.prefs.edit().putString("vpn:uuid:key", string).apply();
        }
        return string;
    }

}
