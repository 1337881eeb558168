/*
 * Static helpers that fill ConsumerApplication's two injected fields by direct assignment;
 * jobCreator has to be set before onCreate reaches the JobManager step, or that step throws.
 */
package com.velvivia.consumervpn.presentation;

import app.consumer.core.platform.jobs.JobCreator;

import dagger.MembersInjector;

public final class ConsumerApplication_MembersInjector {
    public static void injectDependencies(ConsumerApplication consumerApplication, ApplicationDependencies applicationDependencies) {
        consumerApplication.dependencies = applicationDependencies;
    }

    public static void injectJobCreator(ConsumerApplication consumerApplication, JobCreator jobCreator) {
        consumerApplication.jobCreator = jobCreator;
    }
}
