/*
 * Keeps the app-wide Dagger component and builds activity components on top of a screen component
 * held per activity. initAppComponent must run first, because activityComponent reads the app
 * component when an activity's view model has no screen component yet.
 */
package com.velvivia.consumervpn.presentation.viewmodel;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.velvivia.consumervpn.presentation.di.module.ActivityModule;
import com.velvivia.consumervpn.presentation.di.module.ApplicationModule;
import com.velvivia.consumervpn.presentation.viewmodel.component.ActivitySubcomponent;
import com.velvivia.consumervpn.presentation.viewmodel.component.AppComponent;
import com.velvivia.consumervpn.presentation.viewmodel.component.DaggerAppComponent;

/**
 * Holds the app's component; an activity's screen component lives in its {@link ComponentViewModel}, so it
 * outlives a configuration change.
 */
public final class ComponentRegistry {

    public static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private AppComponent applicationComponent;

    private ComponentRegistry() {
    }

    public final void initAppComponent(Application application) {
        applicationComponent = DaggerAppComponent.builder().appModule(new ApplicationModule(application)).build();
    }

    public final AppComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * The screen component is created only once per view model, while each call passes a new
     * ActivityModule for the given activity.
     */
    public final <C extends AppCompatActivity> ActivitySubcomponent activityComponent(C activity) {
        ComponentViewModel viewModel = ComponentViewModel.Companion.from(activity);
        // The null check is what makes the stored screen component get reused instead of replaced.
        if (viewModel.getComponent() == null) {
            viewModel.setComponent(applicationComponent.screenComponent());
        }
        return viewModel.getComponent().activityComponent(new ActivityModule(activity));
    }
}
