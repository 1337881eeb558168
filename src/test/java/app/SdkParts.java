/*
 * Assembles the SDK's parts by hand for tests, in dependency order. One preferences file backs the
 * four storages, and the config comes from string resources. The network caller feeds an
 * authorized fetcher. The opened database feeds both a server updater, built from four lazily
 * created sub-updaters and wrapped by UpdateAllFunction, and a server query, so the query reads
 * what the updater writes. Every field is final, public and set once in the constructor, so a test
 * can reach any layer directly. startServer runs a stub provider server on the port of the
 * configured API host.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import app.database.DatabaseOpener;
import app.database.DatabaseOpenerFactory;
import app.db.dao.PopDao;
import app.db.dao.PopJoinDao;
import app.db.dao.ProtocolDao;
import app.db.dao.ServerDao;
import app.db.dao.ServerProtocolDao;
import app.network.NetworkCaller;
import app.network.ResponseBodyMapper;
import app.network.TransformedStreamFetcher;
import app.network.state.ConnectivityNetworkState;
import app.server.query.ServerQuery;
import app.server.query.ServerQueryFactory;
import app.server.store.CapacityStoreFactory;
import app.server.store.PopStoreFactory;
import app.server.store.ServerStoreFactory;
import app.server.store.ProtocolStoreFactory;
import app.server.update.UpdateAllFunction;
import app.server.update.CapacityUpdaterFactory;
import app.server.update.PopUpdaterFactory;
import app.server.update.ProtocolUpdaterFactory;
import app.server.update.ServerFetcherFactory;
import app.server.update.ServerUpdater;
import app.storage.AccountStorage;
import app.storage.AuthStorage;
import app.storage.GeoStorage;
import app.storage.LanguageStorage;
import app.vpn.auth.AuthInterceptor;

import com.vpnelf.vpnclient.android.R;

import dagger.internal.DoubleCheck;

import java.net.URI;

import okhttp3.OkHttpClient;
import stubs.ProviderServer;
import vpn.client.config.SdkConfig;

/**
 * The SDK's parts joined by hand for the tests of the database and the provider API.
 */
public final class SdkParts {
    public final Context context;
    public final SharedPreferences prefs;
    public final AuthStorage auth;
    public final AccountStorage account;
    public final GeoStorage geo;
    public final LanguageStorage device;
    public final SdkConfig config;
    public final NetworkCaller caller;
    /**
     * Sends calls through AuthInterceptor, using the caller and auth storage, and maps bodies with
     * ResponseBodyMapper. Errors are typed as the auth API's ResponseError.
     */
    public final TransformedStreamFetcher<com.cyvano.vpn.http.api.model.auth.ResponseError> authorized;
    public final DatabaseOpener database;
    public final ServerUpdater writer;
    public final UpdateAllFunction updateAll;
    public final ServerQuery servers;

    public SdkParts(Context context) {
        this.context = context;
        // All four storages share this one private file, so a value written through one of them is
        // visible to tests that read the file.
        prefs = context.getSharedPreferences("vpn_sdk", Context.MODE_PRIVATE);
        auth = new AuthStorage(prefs);
        account = new AccountStorage(prefs);
        geo = new GeoStorage(prefs);
        device = new LanguageStorage(prefs);
        // The API host and the IP geo URL come from the app's string resources, so the tests call
        // the same endpoints that are configured for the app.
        config = new SdkConfig.Builder("consumer", "api-key", "")
                .setApiHost(context.getString(R.string.vpn_api_host))
                .setIpGeoUrl(context.getString(R.string.vpn_api_ip_geo_url))
                .build();
        // A fresh OkHttpClient paired with a network state read from the system
        // ConnectivityManager.
        caller = new NetworkCaller(new OkHttpClient(),
                new ConnectivityNetworkState((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)));
        authorized = new TransformedStreamFetcher<>(new AuthInterceptor(caller, auth), new ResponseBodyMapper());
        // Opened once here and shared by every lambda below, so the updater and the query act on
        // the same database.
        database = DatabaseOpenerFactory.create(() -> context).get();
        // DoubleCheck.lazy builds each sub-updater on first use and then reuses it. The DAO
        // constructor references act as providers, so a new DAO is made whenever one is requested.
        writer = new ServerUpdater(
                DoubleCheck.lazy(ServerFetcherFactory.create(() -> database, ServerStoreFactory.create(ServerDao::new, () -> database), ServerDao::new)),
                DoubleCheck.lazy(PopUpdaterFactory.create(PopStoreFactory.create(PopDao::new, () -> database), () -> database, PopDao::new, () -> device)),
                DoubleCheck.lazy(ProtocolUpdaterFactory.create(ProtocolStoreFactory.create(ProtocolDao::new, () -> database))),
                DoubleCheck.lazy(CapacityUpdaterFactory.create(CapacityStoreFactory.create(() -> database, ServerProtocolDao::new))));
        updateAll = new UpdateAllFunction(writer);
        // Reads from the same database instance the updater writes to, so stored servers can be
        // queried straight after an update.
        servers = ServerQueryFactory.create(() -> database, () -> new PopJoinDao(new PopDao())).get();
    }

    /** Starts the replacement server of stubs/server where the API host setting points. */
    public ProviderServer startServer() throws Exception {
        // The stub listens on the port taken from the formatted API host setting and loads its
        // data from stubs/server/data.json.
        ProviderServer server = new ProviderServer(URI.create(String.format(config.getApiHost(), "")).getPort(), "stubs/server/data.json");
        // Returns the server already running; nothing here stops it, so the caller has to.
        server.start();
        return server;
    }
}
