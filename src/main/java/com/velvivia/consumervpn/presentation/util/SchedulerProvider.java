package com.velvivia.consumervpn.presentation.util;

import io.reactivex.Scheduler;

/**
 * The schedulers the presenters run their work and their view updates on.
 */
public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
