package com.app.vpn.data.jobs;

import com.evernote.android.job.JobManager;

/**
 * The background jobs of the app, as android-job holds them.
 */
public final class JobRegistry {
    public static final JobRegistry instance = new JobRegistry();

    private JobRegistry() {
    }

    /** Cancels every scheduled job. */
    public void reset() {
        JobManager.instance().cancelAll();
    }
}
