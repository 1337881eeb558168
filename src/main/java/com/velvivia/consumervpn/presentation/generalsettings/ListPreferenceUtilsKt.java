/*
 * Selects the entry of a ListPreference whose value matches a string, and falls back to the first
 * entry. For example, an unknown value gives index -1, so index 0 is selected.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import androidx.preference.ListPreference;

public final class ListPreferenceUtilsKt {

    public static final void setPreferenceValue(ListPreference preference, String value) {
        setValueIndex(preference, value);
    }

    private static final void setValueIndex(ListPreference preference, String value) {
        int index = preference.findIndexOfValue(value);

        preference.setValueIndex(index == -1 ? 0 : index);
    }
}
