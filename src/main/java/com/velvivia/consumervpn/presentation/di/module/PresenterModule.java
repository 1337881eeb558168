/*
 * Builds the presenter for each screen (splash, login, home with its main fragment and server
 * list, general settings, and about) from services supplied elsewhere in the graph. None of these
 * providers carries a scope, so each request constructs a new presenter. The Application is kept
 * only to read the account API base URL for login; the other presenters receive their dependencies
 * exactly as passed. Factories such as HomePresenterFactory call these methods and turn a null
 * result into an exception.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;

import app.vpn.core.domain.service.authentication.UserAuthenticationService;
import app.vpn.core.domain.service.preferences.PreferencesService;
import app.vpn.core.domain.service.vpn.VpnService;

import com.velvivia.consumervpn.presentation.events.Event;
import com.velvivia.consumervpn.presentation.events.EventBus;
import com.velvivia.consumervpn.presentation.features.about.AboutPresenter;
import com.velvivia.consumervpn.presentation.features.home.HomePresenter;
import com.velvivia.consumervpn.presentation.features.home.HomePresenterImpl;
import com.velvivia.consumervpn.presentation.features.home.main.HomeFragmentPresenter;
import com.velvivia.consumervpn.presentation.features.home.main.HomeFragmentPresenterImpl;
import com.velvivia.consumervpn.presentation.features.home.servers.ServerListPresenter;
import com.velvivia.consumervpn.presentation.features.home.servers.ServerListPresenterImpl;
import com.velvivia.consumervpn.presentation.features.login.LoginPresenter;
import com.velvivia.consumervpn.presentation.features.login.LoginPresenterImpl;
import com.velvivia.consumervpn.presentation.features.splash.SplashPresenter;
import com.velvivia.consumervpn.presentation.features.splash.SplashPresenterImpl;
import com.velvivia.consumervpn.presentation.generalsettings.GeneralSettingsPresenter;
import com.velvivia.consumervpn.presentation.generalsettings.GeneralSettingsPresenterImpl;
import com.velvivia.consumervpn.presentation.util.AuthStore;
import com.velvivia.consumervpn.presentation.util.SchedulerProvider;
import com.vpnelf.vpnclient.android.R;

import dagger.Module;
import dagger.Provides;

import vpn.consumer.core.domain.service.server.CoreBinding;
import vpn.consumer.core.domain.service.session.SessionService;

/**
 * The presenters of the screens; the login's account API address is a resource setting.
 */
@Module
public final class PresenterModule {
  /**
   * Used only for resource lookups; no presenter receives it.
   */
  private final Application application;

  public PresenterModule(Application application) {
    this.application = application;
  }

  @Provides
  public final SplashPresenter provideSplashPresenter(SchedulerProvider schedulerProvider, UserAuthenticationService authService, AuthStore authStore) {
    return new SplashPresenterImpl(schedulerProvider, authService, authStore);
  }

  @Provides
  public final LoginPresenter provideLoginPresenter(SchedulerProvider schedulerProvider, UserAuthenticationService authService) {
    // The base URL is read from string resources on each call. The implementation takes
    // authService before schedulerProvider, the reverse of this method's parameter order.
    return new LoginPresenterImpl(authService, schedulerProvider, application.getString(R.string.account_api_base_url));
  }

  @Provides
  public final HomePresenter provideHomePresenter(SchedulerProvider schedulerProvider, UserAuthenticationService authService,
      SessionService sessionService, CoreBinding coreBinding, PreferencesService preferencesService,
      EventBus<Event.Empty> navigator, AuthStore authStore) {
    return new HomePresenterImpl(schedulerProvider, authService, sessionService, coreBinding, preferencesService, navigator, authStore);
  }

  @Provides
  public final HomeFragmentPresenter provideHomeFragmentPresenter(VpnService vpnService, SchedulerProvider schedulerProvider,
      PreferencesService preferencesService, EventBus<Event.Empty> navigator) {
    return new HomeFragmentPresenterImpl(vpnService, schedulerProvider, preferencesService, navigator);
  }

  @Provides
  public final ServerListPresenter provideServerListPresenter(CoreBinding coreBinding, PreferencesService preferencesService,
      VpnService vpnService, EventBus<Event.Empty> navigator, SchedulerProvider schedulerProvider) {
    // The server list gets the core binding and the VPN service, plus the same kind of navigation
    // bus that the home presenters receive from ApplicationModule.
    return new ServerListPresenterImpl(coreBinding, preferencesService, vpnService, navigator, schedulerProvider);
  }

  @Provides
  public final GeneralSettingsPresenter provideGeneralSettingsPresenter(PreferencesService preferencesService, VpnService vpnService,
      UserAuthenticationService authService, SchedulerProvider schedulerProvider) {
    return new GeneralSettingsPresenterImpl(preferencesService, vpnService, authService, schedulerProvider);
  }

  @Provides
  public final AboutPresenter provideAboutPresenter() {
    // About has no dependencies, so a plain constructor call is enough, and it is still a new
    // instance on each request.
    return new AboutPresenter();
  }
}
