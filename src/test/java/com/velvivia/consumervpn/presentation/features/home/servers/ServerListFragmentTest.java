/*
 * Robolectric tests for the server list: each test logs in, switches the home screen's bottom
 * navigation to the servers tab and reads the list's rows to check the countries shown, opening a
 * country's cities, search, sorting by city, a refresh after the local server tables are emptied,
 * and connecting or disconnecting by picking a city. The rows and row helpers read the
 * RecyclerView's child views by view id, so every check sees only the rows currently laid out.
 * Asynchronous work is awaited through AppHarness.waitFor rather than read at once after an
 * action.
 */
package com.velvivia.consumervpn.presentation.features.home.servers;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvivia.consumervpn.presentation.AppHarness;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.vpnelf.vpnclient.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Paused looper mode keeps main-thread tasks queued until something runs the looper, which is why
 * the tests wait on conditions or idle the looper instead of reading results right after a click.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServerListFragmentTest {

    private AppHarness harness;
    /**
     * The home screen reached after login; every view lookup in the tests starts from it.
     */
    private HomeActivity home;

    /**
     * Each test begins on a freshly logged-in servers tab, and waiting for a first country name
     * means the server data has reached the list before any test reads it.
     */
    @Before
    public void openTheServerList() throws Exception {
        harness = new AppHarness();
        home = harness.next(harness.logIn("alice", "alice-pass"), HomeActivity.class);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_servers);
        AppHarness.waitFor(() -> !rows(R.id.nameTextView).isEmpty());
    }

    @After
    public void stop() throws Exception {
        harness.stop();
    }

    /** The texts of the shown rows' views of an id. */
    private List<String> rows(int id) {
        RecyclerView list = home.findViewById(R.id.fragment_servers_list_recycler);
        List<String> texts = new ArrayList<>();
        // The list is absent while another tab is shown; answering with an empty list lets waitFor
        // conditions stay false instead of throwing.
        if (list == null) {
            return texts;
        }
        // A measure and layout pass with a 1000 by 5000 box makes the RecyclerView bind child
        // views for its rows, so only rows fitting in that height are counted.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a view of this id, such as a country row when city names are asked for,
            // are skipped, so the result has one entry per matching row.
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Returns the first row whose view of this id shows exactly the text; it does no layout of its
     * own and relies on an earlier rows call having laid the list out, failing the test with an
     * AssertionError if no row matches.
     */
    private View row(int id, String text) {
        RecyclerView list = home.findViewById(R.id.fragment_servers_list_recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void theListShowsTheCountriesThatHaveAServerOutOfMaintenance() {
        // Country names are expected in alphabetical order, and just one row carries the
        // fastest-server label.
        assertEquals(Arrays.asList("Germany", "Japan", "United Kingdom", "United States"), rows(R.id.nameTextView));
        assertEquals(1, rows(R.id.fastestTextView).size());
    }

    @Test
    public void aCountryOpensItsCities() throws Exception {
        row(R.id.nameTextView, "United States").findViewById(R.id.citiesButton).performClick();
        AppHarness.waitFor(() -> rows(R.id.cityName).equals(Arrays.asList("Los Angeles", "New York")));
    }

    @Test
    public void searchNarrowsTheList() {
        // The search view comes from the activity's options menu; setQuery with submit false
        // filters as typed, and the lowercase query "states" matching "United States" is checked
        // without waiting.
        SearchView search = (SearchView) shadowOf(home).getOptionsMenu().findItem(R.id.item_search).getActionView();
        search.setQuery("states", false);
        assertEquals(Arrays.asList("United States"), rows(R.id.nameTextView));
    }

    @Test
    public void sortingByCityListsEveryCityWithItsCountry() throws Exception {
        // The fragment is looked up in the container and its menu handler called directly, with a
        // fake menu item carrying the sort-by-city id.
        ServerListFragment fragment = (ServerListFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_sort_by_city));
        AppHarness.waitFor(() -> rows(R.id.cityTextView).equals(Arrays.asList("Frankfurt", "London", "Los Angeles", "New York", "Tokyo")));
        // The country column follows the city order, so the two United States entries sit between
        // London and Tokyo.
        assertEquals(Arrays.asList("Germany", "United Kingdom", "United States", "United States", "Japan"), rows(R.id.countryTextView));
    }

    @Test
    public void refreshDownloadsTheServersAgain() throws Exception {
        // Emptying both tables of the app's server database, then leaving the tab and coming back,
        // makes the fragment reload from empty storage.
        SQLiteDatabase database = harness.app.openOrCreateDatabase("vpn_servers.db", Context.MODE_PRIVATE, null);
        database.delete("server_table", null, null);
        database.delete("pop_table", null, null);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_connection);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_servers);
        // The fastest row still appears while no country row does, showing the list was rebuilt
        // with no servers before refresh downloads them again.
        AppHarness.waitFor(() -> !rows(R.id.fastestTextView).isEmpty());
        assertTrue(rows(R.id.nameTextView).isEmpty());

        shadowOf(home).clickMenuItem(R.id.action_refresh);
        AppHarness.waitFor(() -> rows(R.id.nameTextView).equals(Arrays.asList("Germany", "Japan", "United Kingdom", "United States")));
    }

    @Test
    public void pickingACityConnectsThereAndPickingItAgainOffersToDisconnect() throws Exception {
        row(R.id.nameTextView, "Germany").findViewById(R.id.citiesButton).performClick();
        AppHarness.waitFor(() -> rows(R.id.cityName).contains("Frankfurt"));
        row(R.id.cityName, "Frankfurt").performClick();
        // Runs the VPN engine the harness finds started, so the connection screen can report the
        // Frankfurt location.
        AppHarness.runStartedEngine(harness.app);
        AppHarness.waitFor(() -> ((TextView) home.findViewById(R.id.text_view_connected_location)).getText().toString().startsWith("Frankfurt"));

        // picking the connected place again offers to disconnect
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_servers);
        AppHarness.waitFor(() -> rows(R.id.nameTextView).contains("Germany"));
        row(R.id.nameTextView, "Germany").findViewById(R.id.citiesButton).performClick();
        AppHarness.waitFor(() -> rows(R.id.cityName).contains("Frankfurt"));
        row(R.id.cityName, "Frankfurt").performClick();
        // Picking the connected city again raises an AlertDialog whose positive button accepts the
        // disconnect.
        AppHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the queued click handling before the tab switch and the
        // check of the disconnected state text.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_connection);
        AppHarness.waitFor(() -> ((TextView) home.findViewById(R.id.connection_state_text)).getText().toString()
            .equals(home.getString(R.string.home_state_disconnected)));
    }
}
