/*
 * Refreshes the session token on each run by waiting on the refresh and turning its outcome into
 * the job library's result.
 */
package app.consumer.core.platform.jobs;

import com.evernote.android.job.Job;

import timber.log.Timber;
import vpn.consumer.core.domain.service.session.SessionService;

/**
 * Refreshes the session's token; a failure waits for the next period.
 */
final class TokenRefreshJob extends Job {

    static final String TAG = "consumer:TokenRefreshJob";

    private final SessionService sessionService;

    TokenRefreshJob(SessionService sessionService) {
        this.sessionService = sessionService;
    }

    @Override
    protected Result onRunJob(Params params) {
        // blockingGet holds the job's thread until the refresh ends and returns its error, or null
        // on success.
        Throwable error = sessionService.refreshToken().blockingGet();
        if (error != null) {
            Timber.e(error, "Token refresh failed");
            return Result.FAILURE;
        }
        return Result.SUCCESS;
    }
}
