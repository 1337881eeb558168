/*
 * Wires the SDK's object graph from one SdkModule. initialize builds every provider once, and
 * inject passes those providers to VpnSdkImplInjector to fill a VpnSdkImpl. Providers wrapped in
 * DoubleCheck.provider (shared preferences, OkHttp client, database opener, VPN manager) create
 * their value on first get and return that instance afterwards. The rest call their module method,
 * factory or lambda on every get. Lambdas read sibling fields only when invoked, so those fields
 * need only be assigned before the first get. Arguments to factory create calls are read right
 * away and must already be set.
 */
package app.vpn.sdk.client.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth.di.AuthRequestExecutorModule;
import app.auth.di.AuthRequestExecutorModuleFactory;
import app.database.DatabaseOpener;
import app.database.DatabaseOpenerFactory;
import app.db.dao.PopDao;
import app.db.dao.PopDaoFactory;
import app.db.dao.PopJoinDaoFactory;
import app.db.dao.ProtocolDao;
import app.db.dao.ServerDao;
import app.db.dao.ServerJoinDaoFactory;
import app.db.dao.ServerProtocolDao;
import app.network.ModelObservable;
import app.network.NetworkCaller;
import app.network.NetworkCallerFactory;
import app.network.NetworkStreamFetcher;
import app.network.RequestTransformer;
import app.network.ResponseBodyMapper;
import app.network.TransformedStreamFetcher;
import app.server.query.CityQuery;
import app.server.query.CityQueryFactory;
import app.server.query.ProtocolQuery;
import app.server.query.ProtocolQueryFactory;
import app.server.query.ServerQuery;
import app.server.query.ServerQueryFactory;
import app.server.store.CapacityStoreFactory;
import app.server.store.PopStoreFactory;
import app.server.store.ServerStoreFactory;
import app.server.store.ProtocolStoreFactory;
import app.server.update.ApiDatabaseSeeder;
import app.server.update.ApiDatabaseUpdater;
import app.server.update.DatabaseLocaleUpdater;
import app.server.update.DiskDatabaseSeeder;
import app.server.update.ProtocolsDatabaseUpdater;
import app.server.update.ServerHostsMapperFactory;
import app.server.update.ServersDatabaseUpdater;
import app.server.update.UpdateAllFunction;
import app.server.update.CapacityUpdaterFactory;
import app.server.update.PopUpdaterFactory;
import app.server.update.ProtocolUpdaterFactory;
import app.server.update.ServerFetcherFactory;
import app.server.update.ServerUpdater;
import app.server.update.UpdateUseCase;
import app.storage.AccountStorageFactory;
import app.storage.AuthStorageFactory;
import app.storage.GeoStorageFactory;
import app.storage.LanguageStorageFactory;
import app.vpn.ServerStatusProviderFactory;
import app.vpn.VpnManagerFactory;
import app.vpn.VpnManager;
import app.vpn.auth.AuthStore;
import app.vpn.auth.AuthInterceptor;
import app.vpn.auth.AccountStore;
import app.vpn.auth.GeoStore;
import app.vpn.auth.DeviceStore;
import app.vpn.config.ConnectionFactoryProvider;
import app.vpn.config.GeoInfoUpdaterFactory;
import app.vpn.sdk.api.auth.token.Authenticator;
import app.vpn.sdk.client.store.db.adapter.ConnectionAdapter;
import app.vpn.sdk.core.api.fetch.DiskFetcher;
import app.vpn.sdk.core.api.fetch.ProtocolFetcher;
import app.vpn.sdk.core.api.fetch.ServerFetcher;
import app.vpn.server.choose.PopJoinDistanceMapper;
import app.vpn.server.choose.ServerSelector;

import com.cyvano.vpn.http.api.ipgeo.IpGeoConfig;
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest;
import com.cyvano.vpn.http.api.ipgeo.IpGeoRequest_Factory;
import com.cyvano.vpn.http.api.ipgeo.IpGeoUpdateFunction_Factory;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import vpn.client.VpnSdkImplInjector;
import vpn.client.VpnSdkImpl;
import vpn.client.config.SdkConfig;

/**
 * Holds one provider per shared dependency; all are assigned in initialize during construction and
 * never reassigned.
 */
public final class DaggerVpnSdkComponent implements VpnSdkComponent {
  private Provider<Context> contextProvider;

  private Provider<SdkConfig> sdkConfigProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<AuthStore> authInfoProvider;

  private Provider<AccountStore> accountInfoProvider;

  private Provider<GeoStore> geoInfoProvider;

  /**
   * Filled from LanguageStorageFactory over the shared preferences; Authenticator reads the device
   * UUID from it, and PopUpdaterFactory receives it as well.
   */
  private Provider<DeviceStore> deviceInfoProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<NetworkCaller> networkCallerProvider;

  private Provider<RequestTransformer> requestTransformerProvider;

  /**
   * One DatabaseOpener for the component's lifetime, passed to every query, fetcher, store and
   * update use case built here.
   */
  private Provider<DatabaseOpener> databaseProvider;

  private Provider<ServerQuery> serverQueryProvider;

  private Provider<CityQuery> cityQueryProvider;

  private Provider<ProtocolQuery> protocolQueryProvider;

  private Provider<ServerUpdater> serverUpdaterProvider;

  private Provider<IpGeoRequest> ipGeoRequestProvider;

  private Provider<VpnManager> vpnManagerProvider;

  private Provider<Authenticator> authenticatorProvider;

  private Provider<UpdateUseCase> updateUseCaseProvider;

  private Provider<ServerSelector> serverSelectorProvider;

  /**
   * Reached only through Builder.build, so each component takes its module from a Builder.
   */
  private DaggerVpnSdkComponent(SdkModule sdkModule) {
    initialize(sdkModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Field order matters wherever a provider is passed straight into a create call, because the
   * call reads the field's current value. For example, sharedPreferencesProvider must be set
   * before the four storage factories receive it.
   */
  private void initialize(final SdkModule sdkModule) {
    // Method references call the module on every get, so context and config are whatever the
    // module returns at that time.
    this.contextProvider = sdkModule::provideContext;
    this.sdkConfigProvider = sdkModule::provideSdkConfig;
    // DoubleCheck.provider memoizes: the first get calls the module, and every later get returns
    // that same SharedPreferences.
    this.sharedPreferencesProvider = DoubleCheck.provider(sdkModule::provideSharedPreferences);
    // The raw Provider cast lets the storage factory's provider fill a field typed for the store
    // interface.
    this.authInfoProvider = (Provider) AuthStorageFactory.create(sharedPreferencesProvider);
    this.accountInfoProvider = (Provider) AccountStorageFactory.create(sharedPreferencesProvider);
    this.geoInfoProvider = (Provider) GeoStorageFactory.create(sharedPreferencesProvider);
    this.deviceInfoProvider = (Provider) LanguageStorageFactory.create(sharedPreferencesProvider);
    // Memoized like the preferences, so every get yields the same OkHttp client.
    this.okHttpClientProvider = DoubleCheck.provider(sdkModule::provideOkHttpClient);
    // Not memoized here; network state comes from the module through a method reference.
    this.networkCallerProvider = NetworkCallerFactory.create(okHttpClientProvider, sdkModule::provideNetworkState);
    // The interceptor lambda reads networkCallerProvider and authInfoProvider only when it is
    // invoked, so it sees the values assigned above.
    this.requestTransformerProvider = AuthRequestExecutorModuleFactory.create(new AuthRequestExecutorModule(),
        () -> new AuthInterceptor(networkCallerProvider.get(), authInfoProvider.get()));
    // Memoized because DatabaseOpenerFactory builds a new schema and opener on each get.
    this.databaseProvider = DoubleCheck.provider(DatabaseOpenerFactory.create(contextProvider));
    this.serverQueryProvider = ServerQueryFactory.create(databaseProvider, PopJoinDaoFactory.create(PopDaoFactory.create()));
    // DAO constructors are passed as providers, so ServerDao::new yields a new DAO on each get.
    this.cityQueryProvider = CityQueryFactory.create(databaseProvider, ServerJoinDaoFactory.create(ServerDao::new), ServerDao::new);
    this.protocolQueryProvider = ProtocolQueryFactory.create(databaseProvider, ProtocolDao::new);
    // Each get builds a new ServerUpdater. DoubleCheck.lazy defers each of its four parts until
    // first use, then keeps that part for this updater only.
    this.serverUpdaterProvider = () -> new ServerUpdater(
        DoubleCheck.lazy(ServerFetcherFactory.create(databaseProvider, ServerStoreFactory.create(ServerDao::new, databaseProvider), ServerDao::new)),
        DoubleCheck.lazy(PopUpdaterFactory.create(PopStoreFactory.create(PopDao::new, databaseProvider), databaseProvider, PopDao::new, deviceInfoProvider)),
        DoubleCheck.lazy(ProtocolUpdaterFactory.create(ProtocolStoreFactory.create(ProtocolDao::new, databaseProvider))),
        DoubleCheck.lazy(CapacityUpdaterFactory.create(CapacityStoreFactory.create(databaseProvider, ServerProtocolDao::new))));
    // Each get makes a new NetworkStreamFetcher over the current network caller. The update
    // function is given the geo store provider.
    this.ipGeoRequestProvider = IpGeoRequest_Factory.create(() -> new ModelObservable<IpGeoConfig>(sdkConfigProvider.get()),
        () -> new NetworkStreamFetcher<ResponseError>(networkCallerProvider.get(), new ResponseBodyMapper()),
        IpGeoUpdateFunction_Factory.create(geoInfoProvider));
    // One VpnManager for the component. Its server-status side gets its own ServerFetcherFactory,
    // built the same way as the one inside ServerUpdater but a separate instance.
    this.vpnManagerProvider = DoubleCheck.provider(VpnManagerFactory.create(contextProvider,
        ServerStatusProviderFactory.create(cityQueryProvider,
            ServerFetcherFactory.create(databaseProvider, ServerStoreFactory.create(ServerDao::new, databaseProvider), ServerDao::new)),
        ConnectionFactoryProvider.create(protocolQueryProvider), ServerHostsMapperFactory.create(serverQueryProvider),
        GeoInfoUpdaterFactory.create(geoInfoProvider, ipGeoRequestProvider)));
    // A new Authenticator on each get, with the SDK config serving as its ConfigProvider and the
    // stores read at that moment.
    this.authenticatorProvider = () -> new Authenticator(sdkConfigProvider.get(), networkCallerProvider.get(),
        authInfoProvider.get(), accountInfoProvider.get(), deviceInfoProvider.get());
    // Each get assembles a fresh UpdateUseCase. Within it, one request fetcher, one
    // ProtocolFetcher, one ServerFetcher and one ServerUpdater are shared by all the updaters and
    // seeders.
    this.updateUseCaseProvider = () -> {
      // Built on the transformer from requestTransformerProvider, the one assembled with
      // AuthInterceptor above, unlike the plain fetcher used for IP-geo requests.
      TransformedStreamFetcher<ResponseError> apiRequest =
          new TransformedStreamFetcher<>(requestTransformerProvider.get(), new ResponseBodyMapper());
      ProtocolFetcher protocols = new ProtocolFetcher(sdkConfigProvider.get(), apiRequest);
      ServerFetcher servers = new ServerFetcher(sdkConfigProvider.get(), apiRequest);
      ServerUpdater writer = serverUpdaterProvider.get();
      // This single UpdateAllFunction over writer is shared by the API updater, the API seeder and
      // the disk seeder.
      UpdateAllFunction updateAll = new UpdateAllFunction(writer);
      // provideLocale runs inside the lambda, so the locale is read from the module on each get,
      // not once at wiring time.
      return new UpdateUseCase(databaseProvider.get(),
          new ApiDatabaseUpdater(protocols, servers, updateAll),
          new ServersDatabaseUpdater(servers, writer),
          new ProtocolsDatabaseUpdater(protocols, writer),
          new ApiDatabaseSeeder(protocols, servers, updateAll),
          new DiskDatabaseSeeder(contextProvider.get(), updateAll, new DiskFetcher()),
          new DatabaseLocaleUpdater(sdkModule.provideLocale()));
    };
    // Each get builds a ServerSelector over newly obtained queries and a distance mapper given the
    // current geo store.
    this.serverSelectorProvider = () -> new ServerSelector(cityQueryProvider.get(), serverQueryProvider.get(),
        new PopJoinDistanceMapper(geoInfoProvider.get()));
  }

  @Override
  public void inject(VpnSdkImpl client) {
    // Passes the providers themselves, so whether each injected value is shared or new follows the
    // wrapping chosen in initialize; ConnectionAdapter::new goes in as a provider too.
    new VpnSdkImplInjector(authenticatorProvider, vpnManagerProvider, updateUseCaseProvider, serverQueryProvider,
        cityQueryProvider, protocolQueryProvider, serverSelectorProvider, authInfoProvider, accountInfoProvider,
        ipGeoRequestProvider, geoInfoProvider, deviceInfoProvider, ConnectionAdapter::new).injectMembers(client);
  }

  /**
   * Keeps the module from the last sdkModule call; build creates a new component with it on each
   * call.
   */
  public static final class Builder {
    private SdkModule sdkModule;

    private Builder() {
    }

    public Builder sdkModule(SdkModule sdkModule) {
      this.sdkModule = sdkModule;
      return this;
    }

    public VpnSdkComponent build() {
      return new DaggerVpnSdkComponent(sdkModule);
    }
  }
}
