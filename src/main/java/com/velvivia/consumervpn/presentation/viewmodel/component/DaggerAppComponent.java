/*
 * Builds the application's dependency graph and injects it into the two receivers, the application
 * object, and each activity and fragment. A builder collects four modules. The private constructor
 * stores them and calls initialize, which fills a chain of Provider fields in dependency order.
 * Receivers and the application are filled through private helper methods that assemble a fresh
 * object graph on every call. The screen and activity subcomponents are inner classes that read
 * the outer Provider fields, so they only work once initialize has run. Only providers wrapped in
 * DoubleCheck keep one instance; every other provider and helper creates a new object per request.
 */
package com.velvivia.consumervpn.presentation.viewmodel.component;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.velvivia.consumervpn.data.receivers.StartupReceiver;
import com.velvivia.consumervpn.data.receivers.StartupReceiver_MembersInjector;
import com.velvivia.consumervpn.data.receivers.VpnReceiver;
import com.velvivia.consumervpn.data.receivers.VpnReceiver_MembersInjector;
import com.velvivia.consumervpn.presentation.ApplicationDependencies;
import com.velvivia.consumervpn.presentation.ConsumerApplication;
import com.velvivia.consumervpn.presentation.ConsumerApplication_MembersInjector;
import com.velvivia.consumervpn.presentation.callbacks.ServerListTracker;
import com.velvivia.consumervpn.presentation.util.AuthStore;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;
import com.velvivia.consumervpn.presentation.di.module.AboutPresenterFactory;
import com.velvivia.consumervpn.presentation.di.module.AccountServiceFactory;
import com.velvivia.consumervpn.presentation.di.module.ActivityFactory;
import com.velvivia.consumervpn.presentation.di.module.ServerListTrackerFactory;
import com.velvivia.consumervpn.presentation.di.module.ActivityModule;
import com.velvivia.consumervpn.presentation.di.module.ApplicationFactory;
import com.velvivia.consumervpn.presentation.di.module.ApplicationModule;
import com.velvivia.consumervpn.presentation.di.module.ApplicationPreferencesFactory;
import com.velvivia.consumervpn.presentation.di.module.AuthStoreFactory;
import com.velvivia.consumervpn.presentation.di.module.UserAuthenticationServiceFactory;
import com.velvivia.consumervpn.presentation.di.module.CommonRepositoryFactory;
import com.velvivia.consumervpn.presentation.di.module.TokenServiceFactory;
import com.velvivia.consumervpn.presentation.di.module.CoreBindingFactory;
import com.velvivia.consumervpn.presentation.di.module.CredentialsPreferencesFactory;
import com.velvivia.consumervpn.presentation.di.module.CredentialsRepositoryFactory;
import com.velvivia.consumervpn.presentation.di.module.DataModule;
import com.velvivia.consumervpn.presentation.di.module.DefaultGsonFactory;
import com.velvivia.consumervpn.presentation.di.module.ConnectionRequestSerializerFactory;
import com.velvivia.consumervpn.presentation.di.module.HomeFragmentPresenterFactory;
import com.velvivia.consumervpn.presentation.di.module.HomePresenterFactory;
import com.velvivia.consumervpn.presentation.di.module.LoginPresenterFactory;
import com.velvivia.consumervpn.presentation.di.module.ApplicationDependenciesFactory;
import com.velvivia.consumervpn.presentation.di.module.NavigatorFactory;
import com.velvivia.consumervpn.presentation.di.module.NotificationBuilderFactory;
import com.velvivia.consumervpn.presentation.di.module.NotificationControllerFactory;
import com.velvivia.consumervpn.presentation.di.module.NotificationManagerFactory;
import com.velvivia.consumervpn.presentation.di.module.VpnRepositoryFactory;
import com.velvivia.consumervpn.presentation.di.module.GeneralSettingsPresenterFactory;
import com.velvivia.consumervpn.presentation.di.module.PresenterModule;
import com.velvivia.consumervpn.presentation.di.module.PreferencesServiceFactory;
import com.velvivia.consumervpn.presentation.di.module.ServerListPresenterFactory;
import com.velvivia.consumervpn.presentation.di.module.ServerServiceFactory;
import com.velvivia.consumervpn.presentation.di.module.ServiceModule;
import com.velvivia.consumervpn.presentation.di.module.SchedulerProviderFactory;
import com.velvivia.consumervpn.presentation.di.module.SessionServiceFactory;
import com.velvivia.consumervpn.presentation.di.module.SettingsRepositoryFactory;
import com.velvivia.consumervpn.presentation.di.module.SplashPresenterFactory;
import com.velvivia.consumervpn.presentation.di.module.StatisticsServiceFactory;
import com.velvivia.consumervpn.presentation.di.module.VpnServiceFactory;
import com.velvivia.consumervpn.presentation.di.module.VpnModule;
import com.velvivia.consumervpn.presentation.di.module.VpnSdkFactory;
import com.velvivia.consumervpn.presentation.events.Event;
import com.velvivia.consumervpn.presentation.events.EventBus;
import com.velvivia.consumervpn.presentation.features.about.AboutActivity;
import com.velvivia.consumervpn.presentation.features.about.AboutPresenter;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.features.home.HomePresenter;
import com.velvivia.consumervpn.presentation.features.home.main.HomeFragment;
import com.velvivia.consumervpn.presentation.features.home.main.HomeFragmentMembersInjector;
import com.velvivia.consumervpn.presentation.features.home.main.HomeFragmentPresenter;
import com.velvivia.consumervpn.presentation.features.home.servers.ServerListFragment;
import com.velvivia.consumervpn.presentation.features.home.servers.ServerListFragmentMembersInjector;
import com.velvivia.consumervpn.presentation.features.home.servers.ServerListPresenter;
import com.velvivia.consumervpn.presentation.features.login.LoginActivity;
import com.velvivia.consumervpn.presentation.features.login.LoginActivityMembersInjector;
import com.velvivia.consumervpn.presentation.features.login.LoginPresenter;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivityMembersInjector;
import com.velvivia.consumervpn.presentation.features.splash.SplashPresenter;
import com.velvivia.consumervpn.presentation.generalsettings.GeneralSettingsFragment;
import com.velvivia.consumervpn.presentation.generalsettings.GeneralSettingsFragment_MembersInjector;
import com.velvivia.consumervpn.presentation.generalsettings.GeneralSettingsPresenter;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationChannel;
import com.velvivia.consumervpn.presentation.notifications.vpn.VpnNotificationFactory;
import com.velvivia.consumervpn.presentation.base.BasePreferenceFragment_MembersInjector;
import com.velvivia.consumervpn.presentation.base.BasePresenterActivity_MembersInjector;
import com.velvivia.consumervpn.presentation.base.BasePresenterFragment_MembersInjector;

import app.consumer.core.platform.jobs.JobCreator;
import app.vpn.core.domain.repository.CommonRepository;
import app.vpn.core.domain.repository.CredentialsRepository;
import app.vpn.core.domain.repository.SettingsRepository;
import vpn.consumer.core.domain.gateway.StatisticsApi;
import vpn.consumer.core.domain.gateway.ServerApi;
import vpn.consumer.core.domain.gateway.SessionApi;
import vpn.consumer.core.domain.gateway.TokenApi;
import vpn.consumer.core.domain.gateway.VpnRepository;
import vpn.consumer.core.domain.service.server.CoreBinding;
import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.vpn.VpnService;
import app.vpn.core.domain.service.preferences.PreferencesService;
import vpn.consumer.core.domain.service.session.SessionService;
import vpn.client.VpnClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The four module fields are read by the private helper methods on every call, while the provider
 * fields are assigned once in initialize and then read by the inner subcomponents.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private final VpnModule vpnModule;

  private final DataModule dataModule;

  private final ApplicationModule applicationModule;

  private final ServiceModule serviceModule;

  /**
   * Cached through DoubleCheck, so every consumer gets the same Application instance, including
   * PresenterModule, the preference factories and the repositories.
   */
  private Provider<Application> applicationProvider;

  /**
   * Also cached, so every Api, repository and service built here wraps this one VpnClient, whether
   * it is reached through a helper method or a provider.
   */
  private Provider<VpnClient> vpnSdkProvider;

  /**
   * Not cached: each get() asks ApplicationModule for a NotificationManager again, and the
   * controller and builder providers below inherit that per-request behaviour.
   */
  private Provider<NotificationManager> providesNotificationManagerProvider;

  private Provider<VpnNotificationChannel> provideNotificationControllerProvider;

  private Provider<VpnNotificationFactory> provideNotificationBuilderProvider;

  private Provider<VpnRepository> provideVpnRepositoryProvider;

  private Provider<SharedPreferences> credentialsPreferencesProvider;

  private Provider<Gson> provideDefaultGsonProvider;

  private Provider<CredentialsRepository> credentialsRepositoryProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  /**
   * Comes from a different DataModule method than provideDefaultGsonProvider. The common
   * repository takes this Gson, while the credentials and settings repositories take the default
   * one.
   */
  private Provider<Gson> provideConnectionRequestSerializerProvider;

  private Provider<CommonRepository> provideCommonRepositoryProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  private Provider<SessionApi> provideAccountServiceProvider;

  private Provider<TokenApi> provideTokenServiceProvider;

  private Provider<ServerApi> provideServerServiceProvider;

  private Provider<UserAuthenticationService> provideUserAuthenticationServiceProvider;

  private Provider<StatisticsApi> provideStatisticsServiceProvider;

  private Provider<PreferencesService> providePreferencesServiceProvider;

  private Provider<VpnService> provideVpnServiceProvider;

  private Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Cached, so its single build is the only time it pulls a VpnService, a scheduler provider and
   * the notification objects through their unscoped providers.
   */
  private Provider<ApplicationDependencies> applicationDependenciesProvider;

  private Provider<AuthStore> authStoreProvider;

  private Provider<SessionService> provideSessionServiceProvider;

  private Provider<CoreBinding> provideCoreBindingProvider;

  /**
   * One cached EventBus handed to the home, home fragment and server list presenters of every
   * screen component. Because EventBus.observe replaces its subject on each call, only the most
   * recent observer receives later posts.
   */
  private Provider<EventBus<Event.Empty>> navigatorProvider;

  /**
   * The module fields are kept for the helper methods. initialize gets the same modules as
   * parameters and uses only those to build the provider chain.
   */
  private DaggerAppComponent(VpnModule vpnModuleParam, DataModule dataModuleParam,
      ApplicationModule applicationModuleParam, ServiceModule serviceModuleParam) {
    this.vpnModule = vpnModuleParam;
    this.dataModule = dataModuleParam;
    this.applicationModule = applicationModuleParam;
    this.serviceModule = serviceModuleParam;
    initialize(vpnModuleParam, dataModuleParam, applicationModuleParam, serviceModuleParam);
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on each call with no cache. For example, preferencesService and
   * userAuthenticationService each end up holding their own CommonRepository.
   */
  private CommonRepository commonRepository() {
    return CommonRepositoryFactory.proxyProvideCommonRepository(dataModule, applicationProvider.get(),
        applicationPreferences(), ConnectionRequestSerializerFactory.proxyProvideConnectionRequestSerializer(dataModule));
  }

  /**
   * Each call assembles four services independently. vpnService() builds its own
   * UserAuthenticationService, so one JobCreator holds two separate authentication service objects
   * built from the same modules.
   */
  private JobCreator jobCreator() {
    return new JobCreator(userAuthenticationService(), sessionService(), coreBinding(), vpnService());
  }

  private CredentialsRepository credentialsRepository() {
    return CredentialsRepositoryFactory.proxyProvideCredentialsRepository(dataModule,
        applicationProvider.get(), credentialsPreferences(), DefaultGsonFactory.proxyProvideDefaultGson(dataModule));
  }

  /**
   * The four Api helpers follow the same pattern: serviceModule produces a new Api object per
   * call, each wrapping the one cached VpnClient.
   */
  private SessionApi sessionApi() {
    return AccountServiceFactory.provideAccountService(serviceModule, vpnSdkProvider.get());
  }

  private TokenApi tokenApi() {
    return TokenServiceFactory.provideTokenService(serviceModule, vpnSdkProvider.get());
  }

  private ServerApi serverSource() {
    return ServerServiceFactory.provideServerService(serviceModule, vpnSdkProvider.get());
  }

  private StatisticsApi protocolRepository() {
    return StatisticsServiceFactory.provideStatisticsService(serviceModule, vpnSdkProvider.get());
  }

  /**
   * Needs a notification factory, which needs a channel, which needs a NotificationManager, so one
   * call here creates that whole three-step chain plus the repository.
   */
  private VpnRepository vpnRepository() {
    return VpnRepositoryFactory.provideVpnRepository(serviceModule, vpnSdkProvider.get(),
        vpnNotificationFactory());
  }

  /**
   * Takes the default Gson, unlike commonRepository, which takes the connection-request
   * serializer.
   */
  private SettingsRepository settingsRepository() {
    return SettingsRepositoryFactory.proxyProvideSettingsRepository(dataModule, applicationProvider.get(),
        applicationPreferences(), DefaultGsonFactory.proxyProvideDefaultGson(dataModule));
  }

  private SharedPreferences credentialsPreferences() {
    return CredentialsPreferencesFactory.proxyProvideCredentialsPreferences(dataModule, applicationProvider.get());
  }

  private SharedPreferences applicationPreferences() {
    return ApplicationPreferencesFactory.proxyProvideSharedPreferences(applicationModule, applicationProvider.get());
  }

  /**
   * Depends only on a server Api created for it. Inside jobCreator() this is a different ServerApi
   * object from the one inside its UserAuthenticationService, though both wrap the same VpnClient.
   */
  private CoreBinding coreBinding() {
    return CoreBindingFactory.provideCoreBinding(vpnModule, serverSource());
  }

  private PreferencesService preferencesService() {
    return PreferencesServiceFactory.providePreferencesService(vpnModule, commonRepository(), settingsRepository(),
        protocolRepository());
  }

  private UserAuthenticationService userAuthenticationService() {
    return UserAuthenticationServiceFactory.provideUserAuthenticationService(vpnModule, credentialsRepository(), commonRepository(),
        settingsRepository(), sessionApi(), tokenApi(), serverSource());
  }

  private SessionService sessionService() {
    return SessionServiceFactory.provideSessionService(vpnModule, credentialsRepository(), tokenApi());
  }

  /**
   * Asks applicationModule for the NotificationManager directly on every call instead of going
   * through providesNotificationManagerProvider.
   */
  private VpnNotificationChannel vpnNotificationChannel() {
    return NotificationControllerFactory.provideNotificationController(applicationModule,
            NotificationManagerFactory.proxyProvideNotificationManager(applicationModule));
  }

  private VpnNotificationFactory vpnNotificationFactory() {
    return NotificationBuilderFactory.provideNotificationBuilder(applicationModule, vpnNotificationChannel());
  }

  /**
   * The deepest helper. One call builds a VpnRepository, a UserAuthenticationService and a
   * PreferencesService. Together those create two CommonRepository and two SettingsRepository
   * objects, one pair for the authentication service and one for preferences.
   */
  private VpnService vpnService() {
    return VpnServiceFactory.provideVpnService(vpnModule, vpnRepository(), userAuthenticationService(),
        preferencesService());
  }

  /**
   * Order matters: each create() call receives the current value of earlier provider fields. A
   * provider must therefore be assigned before any line that passes it in. Swapping the
   * credentials preferences and credentials repository lines, for instance, would hand null to the
   * repository factory.
   */
  private void initialize(final VpnModule vpnModuleParam, final DataModule dataModuleParam,
      final ApplicationModule applicationModuleParam, final ServiceModule serviceModuleParam) {
    // DoubleCheck makes get() build the Application once and return that same object afterwards,
    // from any thread.
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(applicationModuleParam));
    this.vpnSdkProvider = DoubleCheck.provider(VpnSdkFactory.create(applicationModuleParam));
    this.providesNotificationManagerProvider = NotificationManagerFactory.create(applicationModuleParam);
    this.provideNotificationControllerProvider = NotificationControllerFactory.create(applicationModuleParam, providesNotificationManagerProvider);
    this.provideNotificationBuilderProvider = NotificationBuilderFactory.create(applicationModuleParam, provideNotificationControllerProvider);
    // The repository provider is not cached, so each VpnService built through
    // provideVpnServiceProvider receives a fresh VpnRepository with its own notification chain.
    // All of them still share the single VpnClient.
    this.provideVpnRepositoryProvider = VpnRepositoryFactory.create(serviceModuleParam, vpnSdkProvider, provideNotificationBuilderProvider);
    this.credentialsPreferencesProvider = CredentialsPreferencesFactory.create(dataModuleParam, applicationProvider);
    this.provideDefaultGsonProvider = DefaultGsonFactory.create(dataModuleParam);
    this.credentialsRepositoryProvider = CredentialsRepositoryFactory.create(dataModuleParam, applicationProvider, credentialsPreferencesProvider, provideDefaultGsonProvider);
    this.providesSharedPreferencesProvider = ApplicationPreferencesFactory.create(applicationModuleParam, applicationProvider);
    this.provideConnectionRequestSerializerProvider = ConnectionRequestSerializerFactory.create(dataModuleParam);
    this.provideCommonRepositoryProvider = CommonRepositoryFactory.create(dataModuleParam, applicationProvider, providesSharedPreferencesProvider, provideConnectionRequestSerializerProvider);
    this.provideSettingsRepositoryProvider = SettingsRepositoryFactory.create(dataModuleParam, applicationProvider, providesSharedPreferencesProvider, provideDefaultGsonProvider);
    this.provideAccountServiceProvider = AccountServiceFactory.create(serviceModuleParam, vpnSdkProvider);
    this.provideTokenServiceProvider = TokenServiceFactory.create(serviceModuleParam, vpnSdkProvider);
    this.provideServerServiceProvider = ServerServiceFactory.create(serviceModuleParam, vpnSdkProvider);
    // Built from six upstream providers, none of them cached. Every get() rebuilds the whole set;
    // only the Application and VpnClient inside are shared.
    this.provideUserAuthenticationServiceProvider = UserAuthenticationServiceFactory.create(vpnModuleParam, credentialsRepositoryProvider, provideCommonRepositoryProvider, provideSettingsRepositoryProvider, provideAccountServiceProvider, provideTokenServiceProvider, provideServerServiceProvider);
    this.provideStatisticsServiceProvider = StatisticsServiceFactory.create(serviceModuleParam, vpnSdkProvider);
    this.providePreferencesServiceProvider = PreferencesServiceFactory.create(vpnModuleParam, provideCommonRepositoryProvider, provideSettingsRepositoryProvider, provideStatisticsServiceProvider);
    this.provideVpnServiceProvider = VpnServiceFactory.create(vpnModuleParam, provideVpnRepositoryProvider, provideUserAuthenticationServiceProvider, providePreferencesServiceProvider);
    this.schedulerProviderProvider = SchedulerProviderFactory.create(applicationModuleParam);
    // Cached, so ApplicationDependencies is built once, and its inputs are fetched only during
    // that single build.
    this.applicationDependenciesProvider = DoubleCheck.provider(ApplicationDependenciesFactory.create(applicationModuleParam, provideVpnServiceProvider, schedulerProviderProvider, providesNotificationManagerProvider, provideNotificationControllerProvider, provideNotificationBuilderProvider));
    // Left unscoped, so the splash and home presenters each get their own AuthStore instance.
    this.authStoreProvider = AuthStoreFactory.create(applicationModuleParam, applicationProvider, providesSharedPreferencesProvider);
    this.provideSessionServiceProvider = SessionServiceFactory.create(vpnModuleParam, credentialsRepositoryProvider, provideTokenServiceProvider);
    this.provideCoreBindingProvider = CoreBindingFactory.create(vpnModuleParam, provideServerServiceProvider);
    this.navigatorProvider = DoubleCheck.provider(NavigatorFactory.create(applicationModuleParam));
  }

  /**
   * Each public inject method delegates to a private variant that fills the instance and returns
   * it; the returned value is dropped here.
   */
  @Override
  public void injectStartupReceiver(StartupReceiver injected) {
    injectStartupReceiver2(injected);
  }

  @Override
  public void injectVpnReceiver(VpnReceiver injected) {
    injectVpnReceiver2(injected);
  }

  @Override
  public void injectApplication(ConsumerApplication injected) {
    injectApplication2(injected);
  }

  /**
   * Each call creates a new ScreenSubcomponentImpl. Presenters cached there are shared only by
   * activities and fragments injected through that same screen component.
   */
  @Override
  public ScreenSubcomponent screenComponent() {
    return new ScreenSubcomponentImpl();
  }

  /**
   * Receives a PreferencesService built on the spot rather than the provider one, so two receivers
   * injected in a row get separate services.
   */
  private StartupReceiver injectStartupReceiver2(StartupReceiver instance) {
    StartupReceiver_MembersInjector.injectService(instance, preferencesService());
    return instance;
  }

  /**
   * Builds a full VpnService graph through vpnService() for every injection.
   */
  private VpnReceiver injectVpnReceiver2(VpnReceiver instance) {
    VpnReceiver_MembersInjector.injectService(instance, vpnService());
    return instance;
  }

  /**
   * The JobCreator graph is built first, then the cached ApplicationDependencies is fetched.
   * Calling this twice builds a second JobCreator but hands over the same ApplicationDependencies.
   */
  private ConsumerApplication injectApplication2(ConsumerApplication instance) {
    ConsumerApplication_MembersInjector.injectJobCreator(instance, jobCreator());
    ConsumerApplication_MembersInjector.injectDependencies(instance, applicationDependenciesProvider.get());
    return instance;
  }

  /**
   * Only ApplicationModule can be supplied. The other three modules are always created in build
   * with their no-argument constructors.
   */
  public static final class Builder {
    private VpnModule vpnModule;

    private DataModule dataModule;

    private ApplicationModule applicationModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when appModule was never called. For
     * example, builder().build() fails, while builder().appModule(m).build() succeeds with default
     * Vpn, Data and Service modules.
     */
    public AppComponent build() {
      if (vpnModule == null) {
        this.vpnModule = new VpnModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new DaggerAppComponent(vpnModule, dataModule, applicationModule, serviceModule);
    }

    /**
     * Rejects null immediately through checkNotNull, which throws NullPointerException, so a null
     * module fails here rather than in build.
     */
    public Builder appModule(ApplicationModule appModule) {
      this.applicationModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Screen-level scope: holds presenter providers cached per instance of this class, built on top
   * of the outer component's providers.
   */
  private final class ScreenSubcomponentImpl implements ScreenSubcomponent {
    private final PresenterModule presenterModule;

    private Provider<SplashPresenter> splashPresenterProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<HomePresenter> homePresenterProvider;

    private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

    private Provider<ServerListPresenter> serverListPresenterProvider;

    private Provider<GeneralSettingsPresenter> generalSettingsPresenterProvider;

    private Provider<AboutPresenter> aboutPresenterProvider;

    /**
     * Calls applicationProvider.get() during construction, so the cached Application is created
     * here if nothing asked for it earlier. presenterModule must be set before initialize, because
     * every presenter factory below captures it.
     */
    private ScreenSubcomponentImpl() {
      this.presenterModule = new PresenterModule(applicationProvider.get());
      initialize();
    }

    /**
     * Every presenter is cached through DoubleCheck for the life of this subcomponent. The
     * services passed in come from unscoped outer providers, so the splash, login and home
     * presenters each get their own UserAuthenticationService.
     */
    private void initialize() {
      this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(presenterModule, schedulerProviderProvider, provideUserAuthenticationServiceProvider, authStoreProvider));
      this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(presenterModule, schedulerProviderProvider, provideUserAuthenticationServiceProvider));
      this.homePresenterProvider = DoubleCheck.provider(HomePresenterFactory.create(presenterModule, schedulerProviderProvider, provideUserAuthenticationServiceProvider, provideSessionServiceProvider, provideCoreBindingProvider, providePreferencesServiceProvider, navigatorProvider, authStoreProvider));
      this.homeFragmentPresenterProvider = DoubleCheck.provider(HomeFragmentPresenterFactory.create(presenterModule, provideVpnServiceProvider, schedulerProviderProvider, providePreferencesServiceProvider, navigatorProvider));
      this.serverListPresenterProvider = DoubleCheck.provider(ServerListPresenterFactory.create(presenterModule, provideCoreBindingProvider, providePreferencesServiceProvider, provideVpnServiceProvider, navigatorProvider, schedulerProviderProvider));
      this.generalSettingsPresenterProvider = DoubleCheck.provider(GeneralSettingsPresenterFactory.create(presenterModule, providePreferencesServiceProvider, provideVpnServiceProvider, provideUserAuthenticationServiceProvider, schedulerProviderProvider));
      this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenterFactory.create(presenterModule));
    }

    /**
     * Throws NullPointerException on a null module before any activity graph exists. Each call
     * yields a new activity subcomponent over the same cached presenters.
     */
    @Override
    public ActivitySubcomponent activityComponent(ActivityModule module) {
      Preconditions.checkNotNull(module);
      return new ActivitySubcomponentImpl(module);
    }

    /**
     * Per-activity scope whose only state is the ActivityModule; nothing is cached here.
     */
    private final class ActivitySubcomponentImpl implements ActivitySubcomponent {
      private final ActivityModule activityModule;

      private ActivitySubcomponentImpl(ActivityModule activityModuleParam) {
        this.activityModule = activityModuleParam;
      }

      /**
       * Builds a new ServerListTracker for every injection from the module's activity.
       * HomeFragment and ServerListFragment injected through one activity component therefore get
       * two separate trackers.
       */
      private ServerListTracker serverListTracker() {
        return ServerListTrackerFactory.proxyProvideServerListTracker(activityModule, ActivityFactory.proxyProvideActivity(activityModule));
      }

      @Override
      public void injectAbout(AboutActivity injected) {
        injectAbout2(injected);
      }

      @Override
      public void injectHome(HomeActivity injected) {
        injectHome2(injected);
      }

      @Override
      public void injectHomeFragment(HomeFragment injected) {
        injectHomeFragment2(injected);
      }

      @Override
      public void injectServerListFragment(ServerListFragment injected) {
        injectServerListFragment2(injected);
      }

      @Override
      public void injectLogin(LoginActivity injected) {
        injectLogin2(injected);
      }

      @Override
      public void injectSplash(SplashActivity injected) {
        injectSplash2(injected);
      }

      @Override
      public void injectGeneralSettingsFragment(GeneralSettingsFragment injected) {
        injectGeneralSettingsFragment2(injected);
      }

      /**
       * AboutActivity receives only the presenter and no tracker.
       */
      private AboutActivity injectAbout2(AboutActivity instance) {
        BasePresenterActivity_MembersInjector.injectPresenter(instance, aboutPresenterProvider.get());
        return instance;
      }

      private HomeActivity injectHome2(HomeActivity instance) {
        BasePresenterActivity_MembersInjector.injectPresenter(instance, homePresenterProvider.get());
        return instance;
      }

      /**
       * The presenter comes from the screen-level cache, while the tracker is created fresh for
       * this fragment.
       */
      private HomeFragment injectHomeFragment2(HomeFragment instance) {
        BasePresenterFragment_MembersInjector.injectPresenter(instance, homeFragmentPresenterProvider.get());
        HomeFragmentMembersInjector.injectTracker(instance, serverListTracker());
        return instance;
      }

      private ServerListFragment injectServerListFragment2(ServerListFragment instance) {
        BasePresenterFragment_MembersInjector.injectPresenter(instance, serverListPresenterProvider.get());
        ServerListFragmentMembersInjector.injectTracker(instance, serverListTracker());
        return instance;
      }

      /**
       * A second LoginActivity injected through the same screen component receives this same
       * cached presenter but its own tracker.
       */
      private LoginActivity injectLogin2(LoginActivity instance) {
        BasePresenterActivity_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
        LoginActivityMembersInjector.injectTracker(instance, serverListTracker());
        return instance;
      }

      private SplashActivity injectSplash2(SplashActivity instance) {
        BasePresenterActivity_MembersInjector.injectPresenter(instance, splashPresenterProvider.get());
        SplashActivityMembersInjector.injectTracker(instance, serverListTracker());
        return instance;
      }

      /**
       * The presenter goes in through the preference-fragment injector. The tracker uses
       * injectServerListTracker, unlike the injectTracker calls of the other screens.
       */
      private GeneralSettingsFragment injectGeneralSettingsFragment2(GeneralSettingsFragment instance) {
        BasePreferenceFragment_MembersInjector.injectPresenter(instance, generalSettingsPresenterProvider.get());
        GeneralSettingsFragment_MembersInjector.injectServerListTracker(instance, serverListTracker());
        return instance;
      }
    }
  }
}
