/*
 * Refreshes the server list on each run by waiting on the server update and turning its outcome
 * into the job library's result.
 */
package app.consumer.core.platform.jobs;

import com.evernote.android.job.Job;

import timber.log.Timber;
import vpn.consumer.core.domain.service.server.CoreBinding;

/**
 * Downloads the server list again; a failure waits for the next period.
 */
final class ServerRefreshJob extends Job {

    static final String TAG = "consumer:SeversRefreshJob";

    private final CoreBinding coreBinding;

    ServerRefreshJob(CoreBinding coreBinding) {
        this.coreBinding = coreBinding;
    }

    @Override
    protected Result onRunJob(Params params) {
        // blockingGet holds the job's thread until the update ends and returns its error, or null
        // on success.
        Throwable error = coreBinding.updateServers().blockingGet();
        if (error != null) {
            Timber.e(error, "Server list refresh failed");
            return Result.FAILURE;
        }
        return Result.SUCCESS;
    }
}
