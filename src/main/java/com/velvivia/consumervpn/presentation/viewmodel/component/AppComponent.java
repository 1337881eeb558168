/*
 * Root Dagger component that assembles application-wide bindings from four modules and injects the
 * application class and two receiver classes. screenComponent() opens the child
 * ScreenSubcomponent, which inherits all of these bindings.
 */
package com.velvivia.consumervpn.presentation.viewmodel.component;

import com.velvivia.consumervpn.data.receivers.StartupReceiver;
import com.velvivia.consumervpn.data.receivers.VpnReceiver;
import com.velvivia.consumervpn.presentation.ConsumerApplication;
import com.velvivia.consumervpn.presentation.di.module.ApplicationModule;
import com.velvivia.consumervpn.presentation.di.module.DataModule;
import com.velvivia.consumervpn.presentation.di.module.ServiceModule;
import com.velvivia.consumervpn.presentation.di.module.VpnModule;

import dagger.Component;

@Component(
    modules = {
        ApplicationModule.class,
        VpnModule.class,
        DataModule.class,
        ServiceModule.class
    }
)
public interface AppComponent {

    void injectVpnReceiver(VpnReceiver injected);

    void injectStartupReceiver(StartupReceiver injected);

    void injectApplication(ConsumerApplication injected);

    // Each call makes a new child instance, so callers such as ComponentViewModel keep one per
    // activity.
    ScreenSubcomponent screenComponent();
}
