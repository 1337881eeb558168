/*
 * Shows the server list and forwards the user's actions to ServerListPresenter. The presenter
 * answers through the ServerListView methods here: it fills the adapter, refreshes one row, sets
 * the title, toggles the loading bar, or offers to disconnect. Dependencies are injected in
 * onAttach, and the presenter is started in onStart and stopped in onStop. A tap either opens a
 * country's cities or selects the row. If the presenter reacts to the selection by calling
 * showInfo during the same call, the fragment stays to show the disconnect dialog; otherwise the
 * activity switches to the connection screen. Search text filters the adapter in place, while the
 * menu's sort and refresh items go to the presenter.
 */
package com.velvivia.consumervpn.presentation.features.home.servers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.vpn.core.domain.model.LocationSelection;

import com.velvivia.consumervpn.data.receivers.VpnReceiver;
import com.velvivia.consumervpn.presentation.base.BasePresenterFragment;
import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.CityRow;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.CountryRow;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListAdapter;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListItem;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListState;
import com.velvivia.consumervpn.presentation.features.home.servers.adapter.ServerListType;
import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;
import com.vpnelf.vpnclient.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The server list: the fastest row, countries that open into their cities, search and sort; picking a row
 * connects there from the connection screen.
 */
public final class ServerListFragment extends BasePresenterFragment<ServerListPresenter> implements ServerListView {

    /**
     * Injected in onAttach and used only by the disconnect dialog in showInfo.
     */
    @Inject
    public ServerListTracker tracker;

    /**
     * Null until initViews runs for the first time. After that the same adapter is kept, and
     * showRowsAndSelection, showRow and the search filter all act on it.
     */
    private ServerListAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set to false just before onRowSelected and to true by showInfo. This only works if the
     * presenter calls showInfo synchronously, inside onRowSelected.
     */
    private boolean offeredDisconnect;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection needs the host to be an AppCompatActivity; any other host makes the cast throw
        // ClassCastException.
        ComponentRegistry.INSTANCE.activityComponent((AppCompatActivity) requireActivity()).injectServerListFragment(this);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked, so
        // search, sort and refresh would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_servers, container, false);
    }

    @Override
    public void initViews() {
        // Builds the adapter and looks up the list only the first time. Later calls return early
        // and keep the existing adapter and RecyclerView reference.
        if (adapter != null) {
            return;
        }
        // The click listener drops the position and passes on the clicked view and item. The view
        // is what separates the cities button from the rest of the row.
        adapter = new ServerListAdapter((view, position, item) -> onRowClicked(view, item));
        recyclerView = requireView().findViewById(R.id.fragment_servers_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
    }

    private void onRowClicked(View view, ServerListItem item) {
        // Only the cities button on a country row opens that country. Any other tap, including one
        // elsewhere on a country row, counts as a selection.
        if (item instanceof CountryRow && view.getId() == ViewIds.citiesButton) {
            getPresenter().onCountryClicked((CountryRow) item);
            return;
        }
        // Reset before the call so that a true left over from an earlier tap cannot block the
        // switch to the connection screen.
        offeredDisconnect = false;
        getPresenter().onRowSelected(item);
        // Stays on this screen only if showInfo ran during onRowSelected. Otherwise it casts the
        // host to HomeActivity, which throws for any other host, and shows the connection screen.
        if (!offeredDisconnect) {
            ((HomeActivity) requireActivity()).showConnection();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenter().onStart();
    }

    @Override
    public void onStop() {
        // Stops the presenter before super.onStop, the reverse of the order used in onStart.
        getPresenter().onStop();
        super.onStop();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_servers, menu);
        // The search item's action view must be a SearchView for the listener to be attached; a
        // different view makes the cast throw ClassCastException.
        SearchView searchView = (SearchView) menu.findItem(R.id.item_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView's default behavior.
                // Filtering already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Filters the adapter on each keystroke without going through the presenter. An
                // empty query is passed on as it is.
                adapter.filter(query);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both sort items go to onFooterClicked. The city item maps to CityList, and the only
        // other match, the country item, maps to CountryList.
        if (item.getItemId() == R.id.action_sort_by_country || item.getItemId() == R.id.action_sort_by_city) {
            getPresenter().onFooterClicked(item.getItemId() == R.id.action_sort_by_city
                ? ServerListType.CityList : ServerListType.CountryList);
            return true;
        }
        if (item.getItemId() == R.id.action_refresh) {
            getPresenter().onRefresh();
            return true;
        }
        // Any other item, such as Up, falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void bindPresenter() {
        getPresenter().attachView(this);
    }

    @Override
    public void showRowsAndSelection(ArrayList<ServerListItem> items, ArrayList<ServerListItem> footerItems,
                                     Map<String, ? extends List<CityRow>> cities, ServerListState serviceState,
                                     ServerListItem selectedItem, boolean scrollToSelected) {
        // Appends the footer rows to the caller's own list, so the adapter receives a single list
        // with the footers last. For example, 3 rows and 1 footer give 4 rows, with the footer at
        // index 3.
        items.addAll(footerItems);
        adapter.setRows(items, cities, serviceState);
        // Scrolls only when asked and when a selection exists. Math.max turns any negative index
        // from indexOf into 0, so the list falls back to the top.
        if (scrollToSelected && selectedItem != null) {
            recyclerView.scrollToPosition(Math.max(0, adapter.indexOf(selectedItem)));
        }
    }

    @Override
    public void showRow(ServerListItem row) {
        // Redraws just the one row at its current index in the adapter, rather than rebinding the
        // whole list.
        adapter.notifyItemChanged(adapter.indexOf(row));
    }

    @Override
    public void showSummary(ServerListState serviceState) {
        // The title depends only on the mode: CityList shows the cities title, and every other
        // mode shows the countries title.
        requireActivity().setTitle(serviceState.getMode() == ServerListType.CityList
            ? R.string.servers_title_cities : R.string.servers_title_countries);
    }

    @Override
    public void showInfo(LocationSelection selection) {
        // Set before the dialog opens so that onRowClicked, which is still on the stack, does not
        // switch away to the connection screen.
        offeredDisconnect = true;
        // The application context outlives the fragment, so the broadcast below can still be sent
        // if the button is pressed after the fragment has gone.
        Context context = requireContext().getApplicationContext();
        new AlertDialog.Builder(requireContext())
            .setMessage(R.string.servers_dialog_connected_message)
            .setPositiveButton(R.string.notification_vpn_action_disconnect, (dialog, which) ->
                tracker.disconnectWithCallback(() -> {
                    context.sendBroadcast(new Intent(context, VpnReceiver.class)
                        .setAction("com.velvivia.consumervpn.presentation.ACTION_DISCONNECT"));
                    // The callback is a Kotlin function type, so the Java lambda has to return
                    // Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                }))
            .setNegativeButton(R.string.generic_button_cancel, null)
            .show();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Hides the progress container with GONE rather than INVISIBLE, so it takes no space while
        // no loading is going on.
        requireView().findViewById(R.id.container_progress_bar).setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
