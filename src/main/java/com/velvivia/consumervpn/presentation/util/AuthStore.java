package com.velvivia.consumervpn.presentation.util;

import android.content.SharedPreferences;

/**
 * Marks a fresh start of the app, for the first screen after the launcher to act on once.
 */
public final class AuthStore {

    private static final String KEY_FRESH_START = "AUTH_STORE_FRESH_START";

    private final SharedPreferences preferences;

    public AuthStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void setFreshStart(boolean freshStart) {
        preferences.edit().putBoolean(KEY_FRESH_START, freshStart).apply();
    }

    public boolean isFreshStart() {
        return preferences.getBoolean(KEY_FRESH_START, false);
    }
}
