/*
 * The Android Application entry point: on start-up it sets up leak detection and image loading,
 * builds the app-wide component, injects its own fields from it, then registers the injected
 * JobCreator with the JobManager. Injection has to come before the JobManager step, because that
 * step reads jobCreator.
 */
package com.velvivia.consumervpn.presentation;

import com.facebook.drawee.backends.pipeline.Fresco;
import android.app.Application;

import app.consumer.core.platform.jobs.JobCreator;

import com.evernote.android.job.JobManager;
import com.squareup.leakcanary.LeakCanary;
import com.velvivia.consumervpn.presentation.viewmodel.ComponentRegistry;
import com.velvivia.consumervpn.presentation.viewmodel.component.AppComponent;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class ConsumerApplication extends Application {

    @Inject
    public JobCreator jobCreator;

    @Inject
    public ApplicationDependencies dependencies;

    @Override
    public void onCreate() {
        super.onCreate();
        // The leak-analysis process stops here, so none of the app set-up runs in it.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
        Fresco.initialize(this);

        ComponentRegistry.INSTANCE.initAppComponent(this);
        AppComponent applicationComponent = ComponentRegistry.INSTANCE.getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.injectApplication(this);
        }
        JobManager jobManager = JobManager.create(this);
        JobCreator jobCreator = this.jobCreator;
        if (jobCreator != null) {
            jobManager.addJobCreator(jobCreator);
        } else {
            // Reached when injection left jobCreator unset, for example when no component was
            // available; this call throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("jobCreator");
            throw null;
        }
    }
}
