/*
 * Connection screen: its buttons forward to HomeFragmentPresenter, which calls back the show
 * methods to set button visibility, the state text and the place texts. A connect goes through
 * ServerListTracker, which runs the presenter's connect at once or after the VPN permission
 * prompt. onPause and onResume drive the tracker, so a connect waiting on the prompt runs when the
 * screen returns. Connect errors appear as long toasts.
 */
package com.velvivia.consumervpn.presentation.features.home.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.vpn.core.domain.model.ConnectionState;
import app.vpn.core.domain.model.GeoInfo;
import app.vpn.core.domain.model.LocationSelection;

import com.velvivia.consumervpn.data.model.CityLocation;
import com.velvivia.consumervpn.data.model.CountryLocation;
import com.velvivia.consumervpn.presentation.base.BasePresenterFragment;
import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;
import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;
import com.vpnelf.vpnclient.android.R;

import javax.inject.Inject;

/**
 * The connection screen: connect and disconnect, the state, the connected place, or while disconnected the
 * current address and place.
 */
public final class HomeFragment extends BasePresenterFragment<HomeFragmentPresenter> implements HomeFragmentView {

    /**
     * Used for every connect; public so HomeFragmentMembersInjector can assign it directly.
     */
    @Inject
    public ServerListTracker tracker;

    private View connectButton;
    private View disconnectButton;
    private TextView stateText;
    private TextView connectedLocationText;
    private TextView ipText;
    private TextView locationText;
    private TextView selectedLocationText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs an AppCompatActivity host; any other host throws ClassCastException here.
        ComponentRegistry.INSTANCE.activityComponent((AppCompatActivity) requireActivity()).injectHomeFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initViews() {
        // requireView throws until onCreateView has returned a view, so initViews must run after
        // it.
        View root = requireView();
        connectButton = root.findViewById(R.id.button_connect);
        disconnectButton = root.findViewById(R.id.button_disconnect);
        stateText = root.findViewById(R.id.connection_state_text);
        connectedLocationText = root.findViewById(R.id.text_view_connected_location);
        ipText = root.findViewById(R.id.text_view_ip);
        locationText = root.findViewById(R.id.text_view_location);
        selectedLocationText = root.findViewById(R.id.text_view_location_selected);
        connectButton.setOnClickListener(it -> getPresenter().onConnectClicked());
        disconnectButton.setOnClickListener(it -> getPresenter().disconnect());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tracker resumes after super, so a connect waiting on the permission prompt runs once
        // the screen is back.
        tracker.resume();
    }

    @Override
    public void onPause() {
        // The tracker is paused before super; the prompt's activity pauses this screen, which arms
        // the check in resume.
        tracker.pause();
        super.onPause();
    }

    @Override
    public void bindPresenter() {
        getPresenter().attachView(this);
    }

    @Override
    public void showState(ConnectionState state) {
        // Example: CONNECTING hides connect, address and place, and shows disconnect and the
        // connecting text. CONNECTED also shows the connected place. Every other state, null
        // included, counts as disconnected.
        boolean disconnected = state != ConnectionState.CONNECTING && state != ConnectionState.CONNECTED;
        connectButton.setVisibility(disconnected ? View.VISIBLE : View.GONE);
        disconnectButton.setVisibility(disconnected ? View.GONE : View.VISIBLE);
        connectedLocationText.setVisibility(state == ConnectionState.CONNECTED ? View.VISIBLE : View.GONE);
        ipText.setVisibility(disconnected ? View.VISIBLE : View.GONE);
        locationText.setVisibility(disconnected ? View.VISIBLE : View.GONE);
        stateText.setText(state == ConnectionState.CONNECTED ? R.string.home_state_connected
            : state == ConnectionState.CONNECTING ? R.string.home_state_connecting : R.string.home_state_disconnected);
    }

    @Override
    public void showConnectedLocation(LocationSelection location) {
        connectedLocationText.setText(placeName(location));
    }

    @Override
    public void showGeoInfo(GeoInfo geoInfo) {
        ipText.setText(geoInfo.getIp());
        // Shown as city and country code, for example Berlin, DE.
        locationText.setText(geoInfo.getCity() + ", " + geoInfo.getCountryCode());
    }

    @Override
    public void showSelectedLocation(LocationSelection location) {
        selectedLocationText.setText(placeName(location));
    }

    private String placeName(LocationSelection location) {
        // A city selection shows as city and country, and a country selection as the country
        // alone; any other selection, null included, gets the fastest-location label.
        if (location instanceof CityLocation) {
            return ((CityLocation) location).getCity() + ", " + ((CityLocation) location).getCountry();
        }
        if (location instanceof CountryLocation) {
            return ((CountryLocation) location).getCountry();
        }
        return getString(R.string.home_location_fastest);
    }

    @Override
    public void requestConnect() {
        // The tracker keeps this callback as its last connect, so reconnect repeats
        // presenter.connect; Unit is returned because Function0 is a Kotlin function type.
        tracker.connectWithCallback(() -> {
            getPresenter().connect();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void showConnectionError() {
        Toast.makeText(requireContext(), R.string.home_error_no_network, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showConnectFailed() {
        Toast.makeText(requireContext(), R.string.home_error_connect_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showNotLoggedIn() {
        Toast.makeText(requireContext(), R.string.home_error_not_logged_in, Toast.LENGTH_LONG).show();
    }
}
