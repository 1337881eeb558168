/*
 * Dagger subcomponent, built by ScreenSubcomponent.activityComponent from an ActivityModule, that
 * performs members injection into the listed activities and fragments. Each inject method takes
 * the screen instance and fills its @Inject members from ActivityModule bindings plus those
 * inherited from ScreenSubcomponent and AppComponent. A screen must call its matching method
 * before touching any injected member, because those members stay unset until then.
 */
package com.velvivia.consumervpn.presentation.viewmodel.component;

import com.velvivia.consumervpn.presentation.di.module.ActivityModule;
import com.velvivia.consumervpn.presentation.features.about.AboutActivity;
import com.velvivia.consumervpn.presentation.features.home.HomeActivity;
import com.velvivia.consumervpn.presentation.features.home.main.HomeFragment;
import com.velvivia.consumervpn.presentation.features.home.servers.ServerListFragment;
import com.velvivia.consumervpn.presentation.features.login.LoginActivity;
import com.velvivia.consumervpn.presentation.features.splash.SplashActivity;
import com.velvivia.consumervpn.presentation.generalsettings.GeneralSettingsFragment;

import dagger.Subcomponent;

@Subcomponent(modules = ActivityModule.class)
public interface ActivitySubcomponent {

    void injectAbout(AboutActivity injected);

    void injectHome(HomeActivity injected);

    void injectHomeFragment(HomeFragment injected);

    void injectServerListFragment(ServerListFragment injected);

    void injectLogin(LoginActivity injected);

    void injectSplash(SplashActivity injected);

    void injectGeneralSettingsFragment(GeneralSettingsFragment injected);
}
