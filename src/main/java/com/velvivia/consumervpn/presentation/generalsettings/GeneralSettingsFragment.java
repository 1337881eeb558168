/*
 * Shows the connection settings as preferences loaded from XML. The presenter fills in the choices
 * through showProtocols, showPorts and showStartupOptions, and the current values through
 * showSettings. Each change is passed to the presenter as a typed value. Protocol and startup
 * values are enum names parsed back with valueOf. Ports are matched by position through a copy of
 * the last port list. Logging out goes through a confirmation dialog and ends in a fresh task on
 * the login screen.
 */
package com.velvivia.consumervpn.presentation.generalsettings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.ListPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.velvivia.consumervpn.domain.model.Port;
import com.velvivia.consumervpn.domain.model.Protocol;
import com.velvivia.consumervpn.domain.model.Settings;
import com.velvivia.consumervpn.presentation.base.BasePreferenceFragment;
import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;
import com.velvivia.consumervpn.presentation.features.about.AboutActivity;
import com.velvivia.consumervpn.presentation.features.login.LoginActivity;
import com.velvivia.consumervpn.presentation.logout.LogoutDialog;
import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;
import com.vpnelf.vpnclient.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The settings screen: protocol and its ports, start-up connect option, auto-reconnect, scramble, launch on
 * boot, About, and log out from the menu.
 */
public final class GeneralSettingsFragment extends BasePreferenceFragment<GeneralSettingsPresenter>
    implements GeneralSettingsView {

    @Inject
    public ServerListTracker serverListTracker;

    /**
     * The last list passed to showPorts. The port listener turns the index of the chosen value
     * back into a Port object from this list.
     */
    private final List<Port> ports = new ArrayList<>();

    private ListPreference protocolPreference;
    private ListPreference portPreference;
    private ListPreference startupPreference;
    private SwitchPreferenceCompat autoConnectPreference;
    private SwitchPreferenceCompat killSwitchPreference;
    private SwitchPreferenceCompat startOnBootPreference;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects before the presenter is used and enables this fragment's menu with Log out.
        ComponentRegistry.INSTANCE.activityComponent((AppCompatActivity) requireActivity()).injectGeneralSettingsFragment(this);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_general, rootKey);
    }

    @Override
    public void initPreferences() {
        protocolPreference = findPreference("pref_protocol");
        portPreference = findPreference("pref_port");
        startupPreference = findPreference("pref_startup");
        autoConnectPreference = findPreference("pref_auto_connect");
        killSwitchPreference = findPreference("pref_kill_switch");
        startOnBootPreference = findPreference("pref_start_on_boot");
        protocolPreference.setOnPreferenceChangeListener((preference, value) -> {
            // The entry values are enum names (see showProtocols), so valueOf recovers the enum.
            // Returning true lets the preference store the new value.
            getPresenter().setProtocol(Protocol.valueOf((String) value));
            return true;
        });
        portPreference.setOnPreferenceChangeListener((preference, value) -> {
            // For example, with ports 443 and 1194 the values are "443" and "1194". Choosing
            // "1194" gives index 1, which resolves to ports.get(1). If two ports share a number,
            // findIndexOfValue returns the first.
            getPresenter().setPort(ports.get(portPreference.findIndexOfValue((String) value)));
            return true;
        });
        startupPreference.setOnPreferenceChangeListener((preference, value) -> {
            getPresenter().setStartupConnectOption(Settings.GeneralConnection.StartupConnectOption.valueOf((String) value));
            return true;
        });
        autoConnectPreference.setOnPreferenceChangeListener((preference, value) -> {
            getPresenter().setAutoConnect((Boolean) value);
            return true;
        });
        killSwitchPreference.setOnPreferenceChangeListener((preference, value) -> {
            getPresenter().setKillSwitch((Boolean) value);
            return true;
        });
        startOnBootPreference.setOnPreferenceChangeListener((preference, value) -> {
            getPresenter().setStartOnBoot((Boolean) value);
            return true;
        });
        findPreference("pref_about").setOnPreferenceClickListener(preference -> {
            startActivity(new Intent(requireContext(), AboutActivity.class));
            return true;
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_settings, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.item_log_out) {
            return super.onOptionsItemSelected(item);
        }
        LogoutDialog dialog = LogoutDialog.Companion.newInstance();
        dialog.setListener(which -> {
            // Only the positive button logs out. Any other button just closes the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                getPresenter().logOut();
            }
        });
        dialog.show(requireFragmentManager(), LogoutDialog.Companion.getInstanceKey());
        return true;
    }

    @Override
    public void bindPresenter() {
        getPresenter().attachView(this);
    }

    @Override
    public void showProtocols(List<? extends Protocol> protocols) {
        String[] names = new String[protocols.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = protocols.get(i).name();
        }
        // Entries and values are both the enum names, so the list shows those names as they are.
        protocolPreference.setEntries(names);
        protocolPreference.setEntryValues(names);
    }

    @Override
    public void showStartupOptions(List<? extends Settings.GeneralConnection.StartupConnectOption> options) {
        String[] values = new String[options.size()];
        // Labels come from a resource array and values from the given options, paired by index.
        // The array must therefore list the labels in the same order as the options.
        String[] labels = getResources().getStringArray(R.array.settings_startup_options);
        for (int i = 0; i < values.length; i++) {
            values[i] = options.get(i).name();
        }
        startupPreference.setEntries(labels);
        startupPreference.setEntryValues(values);
    }

    @Override
    public void showPorts(List<Port> ports) {
        this.ports.clear();
        this.ports.addAll(ports);
        String[] values = new String[ports.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(ports.get(i).getPort());
        }
        portPreference.setEntries(values);
        portPreference.setEntryValues(values);
    }

    @Override
    public void showSettings(Settings.GeneralConnection generalConnection) {
        // The port is set only when one is present. Otherwise the preference keeps whatever value
        // it had. Auto-connect is not set here and is updated only through showAutoConnect.
        ListPreferenceUtilsKt.setPreferenceValue(protocolPreference, generalConnection.getProtocol().name());
        if (generalConnection.getPort() != null) {
            portPreference.setValue(String.valueOf(generalConnection.getPort().getPort()));
        }
        ListPreferenceUtilsKt.setPreferenceValue(startupPreference, generalConnection.getStartup().name());
        showKillSwitch(generalConnection.isKillSwitch());
        startOnBootPreference.setChecked(generalConnection.isStartOnBoot());
    }

    @Override
    public void showKillSwitch(boolean enabled) {
        killSwitchPreference.setChecked(enabled);
    }

    @Override
    public void showAutoConnect(boolean enabled) {
        autoConnectPreference.setChecked(enabled);
    }

    @Override
    public void showLoading(boolean loading) {
        // Disables the whole preference screen while loading, not just one preference.
        getPreferenceScreen().setEnabled(!loading);
    }

    @Override
    public void hideLoading() {
        showLoading(false);
    }

    @Override
    public void showErrorMessage() {
        Toast.makeText(requireContext(), R.string.settings_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoggedOut() {
        // Starts the login screen in a new task and clears the old one, so none of the previous
        // screens stays on the back stack.
        startActivity(new Intent(requireContext(), LoginActivity.class)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        requireActivity().finish();
    }
}
