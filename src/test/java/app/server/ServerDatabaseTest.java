/*
 * Checks the SDK's server store end to end on a Robolectric application. Data goes in by seeding
 * from the shipped lists on disk, or by storing parsed API lists. It comes back out as points of
 * presence, city server lists, protocol ports and search results. seed and store both write
 * through the same updateAll, and every query reads through the same DatabaseOpener.
 */
package app.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.SdkParts;
import app.database.DatabaseOpener;
import app.db.dao.ProtocolDao;
import app.db.dao.ServerDao;
import app.db.dao.ServerJoinDao;
import app.model.value.PopJoin;
import app.model.value.ServerJoin;
import app.server.query.CityQueryFactory;
import app.server.query.ProtocolQuery;
import app.server.query.ProtocolQueryFactory;
import app.server.query.ServerQuery;
import app.server.update.DatabaseLocaleUpdater;
import app.server.update.DiskDatabaseSeeder;
import app.server.update.UpdateAllFunction;
import app.vpn.sdk.core.api.fetch.DiskFetcher;

import com.bluelinelabs.logansquare.LoganSquare;
import com.cyvano.vpn.http.api.model.json.JsonProtocolList;
import com.cyvano.vpn.http.api.model.json.JsonServerList;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerDatabaseTest {

    private SdkParts sdk;
    private DatabaseOpener database;
    private UpdateAllFunction updateAll;
    private ServerQuery servers;

    @Before
    public void openDatabase() {
        sdk = new SdkParts(RuntimeEnvironment.getApplication());
        database = sdk.database;
        updateAll = sdk.updateAll;
        servers = sdk.servers;
    }

    private boolean seed() {
        // The seeder's Boolean says whether it seeded: true on an empty database, false when
        // servers are already stored; last waits for the final value.
        return database.observeDatabase().flatMap(new DiskDatabaseSeeder(sdk.context, updateAll, new DiskFetcher())).toBlocking().last();
    }

    private void store(String protocols, String servers) throws Exception {
        // Parses both JSON texts with LoganSquare and stores protocols and servers in one call, as
        // API lists are stored.
        updateAll.call(LoganSquare.parse(protocols, JsonProtocolList.class).getProtocols(), LoganSquare.parse(servers, JsonServerList.class).getServers());
    }

    private List<String> popNames(List<PopJoin> pops) {
        List<String> names = new ArrayList<>();
        for (PopJoin pop : pops) {
            // Encodes each pop as city/country/server count, for example "Frankfurt/Germany/1", so
            // lists of pops compare as plain strings.
            names.add(pop.getPop().getCity() + "/" + pop.getPop().getCountry() + "/" + pop.getServerCount());
        }
        return names;
    }

    @Test
    public void anEmptyDatabaseIsSeededFromTheShippedListsAndReadBackWithoutServersInMaintenance() {
        assertEquals(true, seed());
        // Countries read back as full names, and Frankfurt's pop counts one server though its city
        // holds two; the other is in maintenance.
        assertEquals(Arrays.asList("Frankfurt/Germany/1", "London/United Kingdom/1", "Chicago/United States/1", "New York/United States/1"),
                popNames(servers.getServers().toList().toBlocking().single()));

        // The city query is built from suppliers of the database and DAOs. Unlike the pop count,
        // it returns Frankfurt's server in maintenance too, listed after the one that isn't.
        List<ServerJoin> frankfurt = CityQueryFactory.create(() -> database, () -> new ServerJoinDao(new ServerDao()), ServerDao::new).get()
                .getCity("DE", "Frankfurt").toList().toBlocking().single();
        assertEquals(2, frankfurt.size());
        assertEquals("192.0.2.30", frankfurt.get(0).getServer().getIpAddress());
        assertFalse(frankfurt.get(0).getServer().isMaintenance());
        assertEquals(true, frankfurt.get(1).getServer().isMaintenance());

        ProtocolQuery protocols = ProtocolQueryFactory.create(() -> database, ProtocolDao::new).get();
        // For openvpn over UDP the ports are 53 and 1194 with the flag false, and only 1194 with
        // it true; ikev2 over UDP has only port 500.
        assertEquals(Arrays.asList(53, 1194), protocols.getPortsWithCipher("openvpn", "UDP", false).toBlocking().single());
        assertEquals(Arrays.asList(1194), protocols.getPortsWithCipher("openvpn", "UDP", true).toBlocking().single());
        assertEquals(Arrays.asList(500), protocols.getPorts("ikev2", "UDP", false).toBlocking().single());
    }

    @Test
    public void aDatabaseThatHoldsServersIsNotSeeded() throws Exception {
        store("{\"protocols\":[{\"id\":1,\"name\":\"openvpn\",\"protocol\":\"UDP\",\"port\":1194,\"cipher\":\"AES-256-CBC\",\"scramble_enabled\":false}]}",
                "{\"servers\":[{\"name\":\"se-sto-01\",\"pop\":\"sto\",\"ip_address\":\"192.0.2.50\",\"city\":\"Stockholm\",\"country\":\"SE\",\"exists\":true,"
                        + "\"protocols\":[{\"id\":1,\"capacity\":10}]},{\"name\":\"se-sto-02\",\"pop\":\"sto\",\"ip_address\":\"192.0.2.51\",\"city\":\"Stockholm\","
                        + "\"country\":\"SE\",\"exists\":false,\"protocols\":[{\"id\":1,\"capacity\":10}]}]}");
        // Stored servers make the seeder skip. The country code SE reads back as Sweden, and the
        // server stored with exists false isn't counted.
        assertEquals(false, seed());
        assertEquals(Arrays.asList("Stockholm/Sweden/1"), popNames(servers.getServers().toList().toBlocking().single()));
    }

    @Test
    public void searchRanksCountriesStartingWithTheQueryFirstAndNamesFollowTheLocale() {
        seed();
        // "united" matches United Kingdom and United States regardless of case, so Frankfurt is
        // left out.
        assertEquals(Arrays.asList("London/United Kingdom/1", "Chicago/United States/1", "New York/United States/1"),
                popNames(servers.getServersSorted("united").toBlocking().single()));
        // "man" only occurs inside Germany, so a name that merely holds the query still matches.
        assertEquals(Arrays.asList("Frankfurt/Germany/1"), popNames(servers.getServersSorted("man").toBlocking().single()));

        // Rewrites country names in German, after which "deutsch" finds Frankfurt under
        // Deutschland.
        database.observeDatabase().flatMap(new DatabaseLocaleUpdater(Locale.GERMAN)).toBlocking().last();
        assertEquals(Arrays.asList("Frankfurt/Deutschland/1"), popNames(servers.getServersSorted("deutsch").toBlocking().single()));
    }
}
