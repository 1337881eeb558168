/*
 * Loads the servers and the saved connection choice together, then builds the list rows, either
 * the fastest row plus one row per country or the fastest row plus every city. The chosen place
 * lives in selection, and the place of the running connection lives in connected, which the VPN
 * state stream keeps up to date between onStart and onStop. Each click goes through pick, which
 * saves a new choice and posts a navigator event, or only shows info when the place is already
 * connected. Each change redraws by rebuilding every row from servers, selection, expanded and the
 * mode in state.
 */
package com.velvivia.consumervpn.presentation.features.home.servers;

import app.vpn.core.domain.model.ConnectionState;
import app.vpn.core.domain.model.LocationSelection;
import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.vpn.VpnService;

import com.app.vpn.domain.model.ServerInfo;
import com.velvivia.consumervpn.data.model.CityLocation;
import com.velvivia.consumervpn.data.model.CountryLocation;
import com.velvivia.consumervpn.data.model.UnknownServerLocation;
import com.velvivia.consumervpn.presentation.events.Event;
import com.velvivia.consumervpn.presentation.events.EventBus;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.CityRow;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.CountryRow;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.FastestRow;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListItem;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListState;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListType;
import com.velvivia.consumervpn.presentation.mvp.Presenter;
import com.velvivia.consumervpn.presentation.rx.RxUtilsKt;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import timber.log.Timber;
import vpn.consumer.core.domain.service.server.CoreBinding;

/**
 * The server list from the database: the fastest row, the countries with their cities, or every city; picking
 * a row saves it as the chosen place and asks the connection screen to connect there, or offers to disconnect
 * when it is the connected place.
 */
public final class ServerListPresenterImpl implements ServerListPresenter {

    private final CoreBinding coreBinding;
    private final PreferencesService preferencesService;
    private final VpnService vpnService;
    private final EventBus<Event.Empty> navigator;
    private final SchedulerProvider schedulerProvider;
    /**
     * Holds the load, save, refresh and state-stream subscriptions; dispose clears it, and clear
     * leaves the container usable afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final ServerListState state = new ServerListState();
    /**
     * Country codes of the countries whose cities are shown under their row; onCountryClicked
     * toggles a code in and out.
     */
    private final Set<String> expanded = new HashSet<>();

    /**
     * Starts out disposed so the first onStart sees it as inactive and subscribes.
     */
    private Disposable connectedDisposable = Disposables.disposed();
    private List<ServerInfo> servers = Collections.emptyList();
    /**
     * The fastest row stands for UnknownServerLocation, so until the saved params arrive the
     * fastest row counts as chosen.
     */
    private LocationSelection selection = new UnknownServerLocation();
    /**
     * Stays null until the state stream first emits, and then equals(connected) in pick is false
     * for every place.
     */
    private LocationSelection connected;
    private ServerListView view;

    public ServerListPresenterImpl(CoreBinding coreBinding, PreferencesService preferencesService,
                                   VpnService vpnService, EventBus<Event.Empty> navigator,
                                   SchedulerProvider schedulerProvider) {
        this.coreBinding = coreBinding;
        this.preferencesService = preferencesService;
        this.vpnService = vpnService;
        this.navigator = navigator;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void start() {
        load();
    }

    /**
     * The zip waits for both sources, and the zip function stores the list and the saved location
     * as a side effect before rows() reads them. An empty server query becomes an empty list
     * instead of an error, so the result is just the fastest row.
     */
    private void load() {
        ServerListView view = getView();
        if (view != null) {
            view.setLoading(true);
        }
        disposables.add(RxUtilsKt.applySchedulers(Single.zip(
            coreBinding.getServers().toSingle(Collections.emptyList()),
            preferencesService.getConnectionRequestParams(),
            (list, params) -> {
                servers = list;
                selection = params.getLocation();
                return list;
            }), schedulerProvider)
            .subscribe(it -> showRows(rows()), it -> showMessage(String.valueOf(it.getMessage()))));
    }

    @Override
    public void onStart() {
        // Prevents a second subscription when onStart runs again without an onStop in between.
        if (RxUtilsKt.isActive(connectedDisposable)) {
            return;
        }
        connectedDisposable = vpnService.listenToConnectState()
            .subscribeOn(schedulerProvider.io())
            .switchMapSingle(it -> it == ConnectionState.CONNECTED
                ? vpnService.getConnectionLocation().map(request -> request.getLocation())
                : Single.just(new UnknownServerLocation()))
            .observeOn(schedulerProvider.ui())
            .subscribe(it -> connected = it, it -> Timber.e(it, "VPN state stream failed"));
        disposables.add(connectedDisposable);
    }

    @Override
    public void onStop() {
        // Stops only the state stream; loads and saves already under way still finish and report
        // through the view, which may be null by then.
        connectedDisposable.dispose();
    }

    /**
     * Both orders ignore case. For example, "austria" sorts before "Brazil" even though plain
     * ordinal ordering puts lowercase after uppercase.
     */
    private List<ServerListItem> rows() {
        List<ServerListItem> items = new ArrayList<>();
        items.add(new FastestRow(selection instanceof UnknownServerLocation, false));
        if (state.getMode() == ServerListType.CityList) {
            List<CityRow> cities = new ArrayList<>();
            for (List<CityRow> countryCities : cities().values()) {
                cities.addAll(countryCities);
            }
            Collections.sort(cities, (a, b) -> a.getLocation().getCity().compareToIgnoreCase(b.getLocation().getCity()));
            items.addAll(cities);
            return items;
        }
        List<CountryRow> countries = new ArrayList<>();
        for (Map.Entry<String, List<CityRow>> country : cities().entrySet()) {
            // Each group is created only when its first city is added, so the list is never empty
            // and get(0) is safe. The country name and code come from that first city.
            CityLocation first = country.getValue().get(0).getLocation();
            CountryLocation location = new CountryLocation(first.getCountry(), first.getCountryCode());
            countries.add(new CountryRow(location.equals(selection), expanded.contains(country.getKey()),
                country.getValue().size(), location));
        }
        Collections.sort(countries, (a, b) -> a.getLocation().getCountry().compareToIgnoreCase(b.getLocation().getCountry()));
        items.addAll(countries);
        return items;
    }

    // The cities of each country code
    private Map<String, List<CityRow>> cities() {
        Map<String, List<CityRow>> cities = new TreeMap<>();
        for (ServerInfo server : servers) {
            CityLocation location = new CityLocation(server.getCity(), server.getCountry(), server.getCountryCode());
            List<CityRow> countryCities = cities.get(server.getCountryCode());
            if (countryCities == null) {
                countryCities = new ArrayList<>();
                cities.put(server.getCountryCode(), countryCities);
            }
            CityRow row = new CityRow(location.equals(selection), false, location);
            if (!countryCities.contains(row)) {
                countryCities.add(row);
            }
        }
        return cities;
    }

    @Override
    public void showRows(List<? extends ServerListItem> items) {
        ServerListView view = getView();
        if (view == null) {
            return;
        }
        view.setLoading(false);
        // If more than one row is selected, the last one in the list wins.
        ServerListItem selected = null;
        for (ServerListItem item : items) {
            if (item.isSelected()) {
                selected = item;
            }
        }
        // Passes copies of the rows, and cities() is rebuilt so the adapter can show the cities of
        // expanded countries.
        view.showRowsAndSelection(new ArrayList<>(items), new ArrayList<>(), cities(), state, selected, false);
        view.showSummary(state);
    }

    @Override
    public void showMessage(String message) {
        Timber.w("Server list: %s", message);
        ServerListView view = getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    @Override
    public void onCityClicked(CityRow serverCityRow) {
        pick(serverCityRow.getLocation());
    }

    @Override
    public void onCountryClicked(CountryRow serverCountryRow) {
        String code = serverCountryRow.getLocation().getCountryCode();
        // remove returns false when the code was absent, so one click expands a collapsed country
        // and the next click collapses it again.
        if (!expanded.remove(code)) {
            expanded.add(code);
        }
        showRows(rows());
    }

    @Override
    public void onFastestClicked(FastestRow serverFastestRow) {
        pick(new UnknownServerLocation());
    }

    @Override
    public void onRowSelected(ServerListItem serverListItem) {
        if (serverListItem instanceof CountryRow) {
            // Unlike onCountryClicked, selecting a country row chooses the whole country instead
            // of toggling its cities.
            pick(((CountryRow) serverListItem).getLocation());
        } else if (serverListItem instanceof CityRow) {
            onCityClicked((CityRow) serverListItem);
        } else if (serverListItem instanceof FastestRow) {
            onFastestClicked((FastestRow) serverListItem);
        }
    }

    private void pick(LocationSelection location) {
        ServerListView view = getView();
        // Picking the place that is already connected only shows its info. Nothing is saved and no
        // event is posted.
        if (location.equals(connected)) {
            if (view != null) {
                view.showInfo(location);
            }
            return;
        }
        // The selection changes at once, and rows are redrawn before the save completes. Only a
        // successful save posts the event that tells the connection screen to connect.
        selection = location;
        disposables.add(RxUtilsKt.applySchedulers(preferencesService.saveLocation(location), schedulerProvider)
            .subscribe(() -> navigator.post(Event.Empty.INSTANCE), it -> showMessage(String.valueOf(it.getMessage()))));
        showRows(rows());
    }

    @Override
    public void onFooterClicked(ServerListType serverListType) {
        state.setMode(serverListType);
        showRows(rows());
    }

    @Override
    public void onRefresh() {
        // Asks the core to update its servers, then reloads the list and saved choice through
        // load.
        disposables.add(RxUtilsKt.applySchedulers(coreBinding.updateServers(), schedulerProvider)
            .subscribe(this::load, it -> showMessage(String.valueOf(it.getMessage()))));
    }

    @Override
    public void setView(ServerListView view) {
        this.view = view;
    }

    @Override
    public ServerListView getView() {
        return view;
    }

    @Override
    public void attachView(ServerListView view) {
        ServerListPresenterDefaults.attachView(this, view);
    }

    @Override
    public void detachView() {
        ServerListPresenterDefaults.detachView(this);
    }

    @Override
    public void dispose() {
        // Stops every subscription, including the state stream, and then stops the presenter if a
        // view is still attached.
        disposables.clear();
        Presenter.PresenterUtils.stopIfAttached(this);
    }
}
