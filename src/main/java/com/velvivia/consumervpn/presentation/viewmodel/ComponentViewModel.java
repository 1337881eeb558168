/*
 * Holds a screen-level dependency subcomponent inside an activity-scoped ViewModel, so it outlives
 * configuration changes and is dropped when the ViewModel is cleared. getComponent returns null
 * until setComponent is called and again after clearing; Companion.from fetches the shared
 * instance for an activity.
 */
package com.velvivia.consumervpn.presentation.viewmodel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.velvivia.consumervpn.presentation.viewmodel.component.ScreenSubcomponent;

public final class ComponentViewModel extends ViewModel {

    public static final Companion Companion = new Companion();

    private ScreenSubcomponent component;

    public final void setComponent(ScreenSubcomponent component) {
        this.component = component;
    }

    @Override
    protected void onCleared() {
        // Dropping the reference lets the subcomponent and its objects be collected once the
        // owning activity finishes for good.
        component = null;
        super.onCleared();
    }

    public final ScreenSubcomponent getComponent() {
        return component;
    }

    public static final class Companion {

        private Companion() {
        }

        public final <C extends AppCompatActivity> ComponentViewModel from(C context) {
            return ViewModelProviders.of(context).get(ComponentViewModel.class);
        }
    }
}
