/*
 * Callbacks through which the presenter fills and updates the general settings screen: option
 * lists, current values, ports, loading state, errors and logout completion. The presenter checks
 * the view for null before each call.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import com.velvivia.consumervpn.domain.model.Port;
import com.velvivia.consumervpn.domain.model.Protocol;
import com.velvivia.consumervpn.domain.model.Settings;
import com.velvivia.consumervpn.presentation.mvp.View2;

import java.util.List;

public interface GeneralSettingsView extends View2 {

    void showProtocols(List<? extends Protocol> protocols);

    void showErrorMessage();

    void showSettings(Settings.GeneralConnection generalConnection);

    void onLoggedOut();

    void showPorts(List<Port> ports);

    void showKillSwitch(boolean enabled);

    void showAutoConnect(boolean enabled);

    void hideLoading();

    void showLoading(boolean loading);

    void showStartupOptions(List<? extends Settings.GeneralConnection.StartupConnectOption> options);
}
