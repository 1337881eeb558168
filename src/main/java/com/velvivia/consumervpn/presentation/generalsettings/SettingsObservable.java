/*
 * Kotlin ObservableProperty that backs the presenter's current settings. It holds a reference back
 * to the presenter so it can reach the presenter's view.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import com.velvivia.consumervpn.domain.model.Settings;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Shows each new settings value on the presenter's view.
 */
public final class SettingsObservable extends ObservableProperty<Settings.GeneralConnection> {

    private final GeneralSettingsPresenterImpl presenterImpl;

    public SettingsObservable(
            Settings.GeneralConnection initialValue,
            GeneralSettingsPresenterImpl presenterImpl) {
        super(initialValue);
        this.presenterImpl = presenterImpl;
    }

    /**
     * ObservableProperty calls this after every setValue, even when the new value equals the old
     * one. It pushes the auto-connect flag and then the full settings, re-reading the view before
     * each call and skipping the call when none is attached.
     */
    @Override
    protected void afterChange(
            KProperty<?> property,
            Settings.GeneralConnection oldValue,
            Settings.GeneralConnection newValue) {

        GeneralSettingsView view = presenterImpl.getView();
        if (view != null) {
            view.showAutoConnect(
                    newValue.isAutoConnect()
            );
        }
        view = presenterImpl.getView();
        if (view != null) {
            view.showSettings(
                    newValue
            );
        }
    }
}
