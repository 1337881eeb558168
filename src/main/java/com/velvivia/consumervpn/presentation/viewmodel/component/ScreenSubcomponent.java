/*
 * Dagger subcomponent adding PresenterModule bindings beneath AppComponent; activityComponent
 * takes an ActivityModule and returns a child ActivitySubcomponent.
 */
package com.velvivia.consumervpn.presentation.viewmodel.component;

import com.velvivia.consumervpn.presentation.di.module.ActivityModule;
import com.velvivia.consumervpn.presentation.di.module.PresenterModule;

import dagger.Subcomponent;

@Subcomponent(modules = PresenterModule.class)
public interface ScreenSubcomponent {

    ActivitySubcomponent activityComponent(ActivityModule activityModule);
}
